package battery.lowalarm.xyz.ui;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;

/** Reports whether the billing connection came up. */
public final class BillingSetupListener implements BillingClientStateListener {
    public final SubsciptionActivity activity;

    public BillingSetupListener(SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(i1.c_2 billingResult) {
        Log.d("SubsciptionActivity", billingResult.a == 0 ? "Billing client ready" : "Billing setup failed: " + billingResult.a);
    }
}
