/*
 * Handles the product details reply. When billingResult.a is 0 and the list is present, each
 * entry's productId is read, and a query for in-app purchases is started for it. That query gets a
 * TaskCallbackAdapter carrying the activity, the id and the details, so one query runs per
 * product.
 */
package I0;

import android.util.Log;

import battery.lowalarm.xyz.ui.SubsciptionActivity;
import battery.lowalarm.xyz.ui.TaskCallbackAdapter;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Product details arrived: check what the user owns, then buy (TaskCallbackAdapter.launchBillingFlow). */
public final class k_2 implements ProductDetailsResponseListener {
    public final SubsciptionActivity activity;

    public k_2(Object activity) {
        this.activity = (SubsciptionActivity) activity;
    }

    @Override
    public void onProductDetailsResponse(i1.c_2 billingResult, List productDetails) {
        // Any other code, or a null list, is only logged, and no purchase query is started.
        if (billingResult.a != 0 || productDetails == null) {
            Log.d("SubsciptionActivity", "Product details NOT OK: " + billingResult.a);
            return;
        }
        for (Object item : productDetails) {
            i1.f_2 details = (i1.f_2) item;
            String productId = details.b.optString("productId");
            activity.billingClient.queryPurchasesAsync("inapp", new TaskCallbackAdapter(activity, productId, details, 0));
        }
    }
}
