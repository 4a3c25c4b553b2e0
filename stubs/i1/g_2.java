// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Product (a one-time "inapp" product).
package i1;

public final class g_2 {
    public final String a;
    public final String b = "inapp";

    public g_2(String productId) {
        this.a = productId;
    }
}
