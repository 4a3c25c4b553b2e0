// Stand-in for com.android.billingclient.api.QueryProductDetailsParams, its Builder and Product.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzco;

public final class QueryProductDetailsParams {
    public zzco productList;

    public static final class Builder {
        public Object productList;
    }

    /** A one-time ("inapp") product. */
    public static final class Product {
        public final String productId;
        public final String productType = "inapp";

        public Product(String productId) {
            this.productId = productId;
        }
    }
}
