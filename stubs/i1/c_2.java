// Stand-in for com.android.billingclient.api.BillingResult (a: response code, 0 = OK).
package i1;

public final class c_2 {
    public final int a;

    public c_2(int responseCode) {
        this.a = responseCode;
    }
}
