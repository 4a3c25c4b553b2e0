// Stand-in for com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams (none here).
package J0;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
