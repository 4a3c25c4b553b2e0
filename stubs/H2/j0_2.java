// Stand-in for com.android.billingclient.api.BillingFlowParams (a: offer personalized, b: update params, c: product details params, d: products).
package H2;

public final class j0_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;

    public j0_2(int kind) {
    }
}
