// Stand-in for Play Billing's alternative-billing client: same answers as i1.a_2.
package i1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class n_2 extends a_2 {
    public n_2(H2.F_2 pending, Context context, PurchasesUpdatedListener listener) {
        super(pending, context, listener);
    }

    public n_2(H2.F_2 pending, Context context) {
        super(pending, context);
    }
}
