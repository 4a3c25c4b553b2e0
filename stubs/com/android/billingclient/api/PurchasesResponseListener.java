// Stand-in for com.android.billingclient.api.PurchasesResponseListener.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    /**
     * Play Billing names this method onQueryPurchasesResponse.
     */
    void launchBillingFlow(i1.c_2 billingResult, java.util.List purchases);
}
