package battery.lowalarm.xyz.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionResultListener implements OnFailureListener, OnCompleteListener, OnSuccessListener, PurchasesUpdatedListener {
    public final int mode;
    public final SubsciptionActivity activity;

    public SubscriptionResultListener(SubsciptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.d("SubsciptionActivity", "Response is OK");
                activity.acknowledgePurchase(purchase);
            }
            return;
        }
        Log.d("SubsciptionActivity", "Response NOT OK");
    }

    @Override
    public void onSuccess(Object obj) {
        Log.d("RealtimeDatabase", "User subscription updated successfully");
        activity.subscription.isSubscribed = true;
        activity.prefsEditor.putBoolean("isSubscribed", true);
        activity.prefsEditor.putBoolean("isTrialStarted", false);
        activity.prefsEditor.apply();
        Toast.makeText(activity, "You have successfully subscribed to life time plan!", Toast.LENGTH_SHORT).show();
        activity.openMainActivity();
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.mode) {
            case 1:
                Log.e("RealtimeDatabase", "Error updating user subscription", exc);
                Toast.makeText(activity, "Failed to update user subscription", Toast.LENGTH_SHORT).show();
                return;
            default:
                Log.e("RealtimeDatabase", "Error updating user subscription", exc);
                Toast.makeText(activity, "Error updating user subscription", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.loadSubscriptionPlans();
        }
    }
}
