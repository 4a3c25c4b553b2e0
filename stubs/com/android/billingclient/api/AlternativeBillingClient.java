// Stand-in for Play Billing's alternative-billing client: same answers as BillingClient.
package com.android.billingclient.api;

import android.content.Context;

public final class AlternativeBillingClient extends BillingClient {
    public AlternativeBillingClient(PendingPurchasesParams pending, Context context, PurchasesUpdatedListener listener) {
        super(pending, context, listener);
    }

    public AlternativeBillingClient(PendingPurchasesParams pending, Context context) {
        super(pending, context);
    }
}
