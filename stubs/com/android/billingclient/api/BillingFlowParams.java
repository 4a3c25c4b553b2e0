// Stand-in for com.android.billingclient.api.BillingFlowParams.
package com.android.billingclient.api;

public final class BillingFlowParams {
    /** Whether the first product's details name its package. */
    public boolean packageNameSet;
    public Object subscriptionUpdateParams;
    public Object productDetailsParamsList;
    public Object skuDetailsList;

    public BillingFlowParams(int kind) {
    }

    /** The product details and offer token of one product to buy. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = (ProductDetails) builder.productDetails;
            this.offerToken = (String) builder.offerToken;
        }

        public static final class Builder {
            public Object offerToken;
            public Object productDetails;
        }
    }

    /** How a subscription is replaced (none here). */
    public static final class SubscriptionUpdateParams {
        public final int mode;

        public SubscriptionUpdateParams(int mode) {
            this.mode = mode;
        }
    }
}
