// Stand-in for com.android.billingclient.api.BillingClient.Builder (a: pending purchases, c: purchases listener).
package a0;

import android.content.Context;

public final class f_2 {
    public final Context b;
    public Object a;
    public Object c;

    public f_2(Context context) {
        this.b = context;
    }

    /** whether alternative billing is on (never, here) */
    public boolean a() {
        return false;
    }
}
