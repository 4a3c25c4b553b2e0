// Stand-in for com.android.billingclient.api.BillingClient, answered on the device: nothing is owned
// and the purchase flow ends without paying. Only pay(), called by a test, makes a purchase.
package i1;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class a_2 {
    public static final int OK = 0, USER_CANCELED = 1, SERVICE_DISCONNECTED = -1, ITEM_NOT_OWNED = 8;
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    public a_2(H2.F_2 pending, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public a_2(H2.F_2 pending, Context context) {
        this(pending, context, null);
    }

    /** Connects and tells stateListener that setup finished. */
    public void f(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new c_2(OK));
    }

    /** Disconnects. */
    public void b() {
        ready = false;
    }

    /** Tells detailsListener the details of each product asked for. */
    public void e(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!ready) {
            detailsListener.onProductDetailsResponse(new c_2(SERVICE_DISCONNECTED), Collections.emptyList());
            return;
        }
        // Every requested product gets details built from only its id, type and package, with no
        // title or price; Play Billing returns only products the store knows, with their listing
        // data.
        List<f_2> details = new ArrayList<>();
        for (Object product : params.a) {
            try {
                details.add(new f_2(new JSONObject().put("productId", ((g_2) product).a)
                        .put("type", ((g_2) product).b).put("packageName", context.getPackageName())));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        detailsListener.onProductDetailsResponse(new c_2(OK), details);
    }

    /** Tells purchasesListener the purchases this client owns. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        // The product type is ignored and every owned purchase is returned; Play Billing returns
        // only purchases of the requested type.
        purchasesListener.launchBillingFlow(new c_2(ready ? OK : SERVICE_DISCONNECTED), new ArrayList<>(owned));
    }

    /** Starts a purchase: the buyer never pays here, so the flow ends cancelled. */
    public c_2 d(Activity activity, H2.j0_2 params) {
        if (!ready) {
            return new c_2(SERVICE_DISCONNECTED);
        }
        if (listener != null) {
            listener.onPurchasesUpdated(new c_2(USER_CANCELED), null);
        }
        return new c_2(OK);
    }

    /** Acknowledges a purchase: only a purchase this client owns can be acknowledged. */
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        // Unlike Play Billing, nothing checks that the client is connected, so a disconnected
        // client still acknowledges.
        for (int i = 0; i < owned.size(); i++) {
            JSONObject json = owned.get(i).c;
            if (json.optString("purchaseToken").equals(params.a)) {
                try {
                    owned.set(i, new Purchase(json.put("acknowledged", true).toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ackListener.handlePurchase(new c_2(OK));
                return;
            }
        }
        ackListener.handlePurchase(new c_2(ITEM_NOT_OWNED));
    }

    /** For tests only: the buyer pays for productId; the purchase is reported as Play would. */
    public Purchase pay(String productId) throws JSONException {
        Purchase purchase = new Purchase(new JSONObject().put("productId", productId)
                .put("purchaseToken", UUID.randomUUID().toString()).put("purchaseState", 1)
                .put("acknowledged", false).put("packageName", context.getPackageName()).toString(), "");
        owned.add(purchase);
        if (listener != null) {
            listener.onPurchasesUpdated(new c_2(OK), Collections.singletonList(purchase));
        }
        return purchase;
    }
}
