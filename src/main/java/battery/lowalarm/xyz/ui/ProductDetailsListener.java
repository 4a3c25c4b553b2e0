package battery.lowalarm.xyz.ui;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Product details arrived: check what the user owns, then buy (TaskCallbackAdapter.onQueryPurchasesResponse). */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final SubsciptionActivity activity;

    public ProductDetailsListener(SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        if (billingResult.getResponseCode() != BillingResponseCode.OK || productDetails == null) {
            Log.d("SubsciptionActivity", "Product details NOT OK: " + billingResult.getResponseCode());
            return;
        }
        for (Object item : productDetails) {
            ProductDetails details = (ProductDetails) item;
            String productId = details.json.optString("productId");
            activity.billingClient.queryPurchasesAsync("inapp", new TaskCallbackAdapter(activity, productId, details, 0));
        }
    }
}
