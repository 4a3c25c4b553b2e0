// Stand-in for com.android.billingclient.api.BillingClientStateListener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    /**
     * Lacks Play Billing's onBillingServiceDisconnected().
     */
    void onBillingSetupFinished(i1.c_2 billingResult);
}
