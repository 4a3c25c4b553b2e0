// Stand-in for com.android.billingclient.api.Purchase (the purchase JSON as c).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** The ids of the products bought. */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        // Only productId is read; the library reads a productIds array first.
        if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
