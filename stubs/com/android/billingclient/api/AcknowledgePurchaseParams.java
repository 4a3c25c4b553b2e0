// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (a: the purchase token).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String a;
}
