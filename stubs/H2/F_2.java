// Stand-in for com.android.billingclient.api.PendingPurchasesParams.
package H2;

public final class F_2 {
    public final int a;

    public F_2(int flags) {
        this.a = flags;
    }
}
