/*
 * Handles the billing setup outcome for the subscription screen by logging only. Under the
 * SubsciptionActivity tag it writes a ready message when billingResult.a is 0, and the failed
 * value otherwise.
 */
package l2;

import android.util.Log;

import battery.lowalarm.xyz.ui.SubsciptionActivity;

import com.android.billingclient.api.BillingClientStateListener;

/** Reports whether the billing connection came up. */
public final class i implements BillingClientStateListener {
    public final SubsciptionActivity activity;

    public i(SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(i1.c_2 billingResult) {
        Log.d("SubsciptionActivity", billingResult.a == 0 ? "Billing client ready" : "Billing setup failed: " + billingResult.a);
    }
}
