// Stand-in for com.android.billingclient.api.BillingClient, answered on the device: nothing is owned
// and the purchase flow ends without paying. Only pay(), called by a test, makes a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    public interface BillingResponseCode {
        int OK = 0, USER_CANCELED = 1, SERVICE_DISCONNECTED = -1, ITEM_NOT_OWNED = 8;
    }

    public BillingClient(PendingPurchasesParams pending, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClient(PendingPurchasesParams pending, Context context) {
        this(pending, context, null);
    }

    /** Connects and tells stateListener that setup finished. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** Disconnects. */
    public void endConnection() {
        ready = false;
    }

    /** Tells detailsListener the details of each product asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!ready) {
            detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (Object item : params.productList) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
            try {
                details.add(new ProductDetails(new JSONObject().put("productId", product.productId)
                        .put("type", product.productType).put("packageName", context.getPackageName())));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** Tells purchasesListener the purchases this client owns. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        purchasesListener.onQueryPurchasesResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>(owned));
    }

    /** Starts a purchase: the buyer never pays here, so the flow ends cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (listener != null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    /** Acknowledges a purchase: only a purchase this client owns can be acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (int i = 0; i < owned.size(); i++) {
            JSONObject json = owned.get(i).json;
            if (json.optString("purchaseToken").equals(params.purchaseToken)) {
                try {
                    owned.set(i, new Purchase(json.put("acknowledged", true).toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                return;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED));
    }

    /** For tests only: the buyer pays for productId; the purchase is reported as Play would. */
    public Purchase pay(String productId) throws JSONException {
        Purchase purchase = new Purchase(new JSONObject().put("productId", productId)
                .put("purchaseToken", UUID.randomUUID().toString()).put("purchaseState", 1)
                .put("acknowledged", false).put("packageName", context.getPackageName()).toString(), "");
        owned.add(purchase);
        if (listener != null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        }
        return purchase;
    }

    /** Collects what a client is built with (pending purchases, purchases listener). */
    public static final class Builder {
        public final Context context;
        public Object pendingPurchasesParams;
        public Object listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether alternative billing is on (never, here). */
        public boolean isAlternativeBillingEnabled() {
            return false;
        }
    }
}
