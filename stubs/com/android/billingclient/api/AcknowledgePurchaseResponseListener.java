// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    /**
     * Play Billing names this method onAcknowledgePurchaseResponse.
     */
    void handlePurchase(i1.c_2 billingResult);
}
