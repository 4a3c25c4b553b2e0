package battery.lowalarm.xyz.ui;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Reports whether the billing connection came up. */
public final class BillingSetupListener implements BillingClientStateListener {
    public final SubsciptionActivity activity;

    public BillingSetupListener(SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("SubsciptionActivity", billingResult.getResponseCode() == BillingResponseCode.OK ? "Billing client ready" : "Billing setup failed: " + billingResult.getResponseCode());
    }
}
