// Stand-in for com.android.billingclient.api.ProductDetails (its JSON; no subscription offers, as for one-time products).
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

public final class ProductDetails {
    public final JSONObject json;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(JSONObject json) {
        this.json = json;
        this.offer = new OneTimePurchaseOfferDetails(json.optString("offerToken", null));
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    /** Subscription offers: null for one-time products. */
    public List getSubscriptionOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
