/*
 * Serves as every callback type the subscription screen hands to the billing and task APIs, and
 * each one works on the same SubsciptionActivity. Purchase updates pass each purchase to
 * acknowledgePurchase. A successful task marks the user subscribed in memory and in preferences,
 * then opens the main screen. Failures show a toast whose text depends on mode, and completion
 * reloads the plans only when the task succeeded.
 */
package battery.lowalarm.xyz.ui;

import android.util.Log;
import android.widget.Toast;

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

    /**
     * mode is read only by onFailure; the other callbacks behave the same for every mode.
     */
    public SubscriptionResultListener(SubsciptionActivity subsciptionActivity, int mode) {
        this.mode = mode;
        this.activity = subsciptionActivity;
    }

    @Override
    public void onPurchasesUpdated(i1.c_2 billingResult, List list) {
        int state = SubsciptionActivity.INITIAL_STATE;
        SubsciptionActivity subsciptionActivity = this.activity;
        subsciptionActivity.getClass();
        // Purchases are processed only when field a of the result is 0 and a list came back; in
        // every other case the method only logs.
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.d("SubsciptionActivity", "Response is OK");
                subsciptionActivity.acknowledgePurchase(purchase);
            }
            return;
        }
        Log.d("SubsciptionActivity", "Response NOT OK");
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        int state = SubsciptionActivity.INITIAL_STATE;
        SubsciptionActivity subsciptionActivity = this.activity;
        subsciptionActivity.getClass();
        Log.d("RealtimeDatabase", "User subscription updated successfully");
        // Sets both the in-memory flag and the stored isSubscribed flag, and clears isTrialStarted
        // in the same edit; apply() writes that edit in the background.
        subsciptionActivity.subscription.isSubscribed = true;
        subsciptionActivity.prefsEditor.putBoolean("isSubscribed", true);
        subsciptionActivity.prefsEditor.putBoolean("isTrialStarted", false);
        subsciptionActivity.prefsEditor.apply();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(subsciptionActivity, "You have successfully subscribed to life time plan!", 0).show();
        subsciptionActivity.openMainActivity();
    }

    @Override
    public void onFailure(Exception exc) {
        // Mode 1 and every other mode log the same error and differ only in the toast text.
        switch (this.mode) {
            case 1:
                int state = SubsciptionActivity.INITIAL_STATE;
                SubsciptionActivity subsciptionActivity = this.activity;
                subsciptionActivity.getClass();
                Log.e("RealtimeDatabase", "Error updating user subscription", exc);
                Toast.makeText(subsciptionActivity, "Failed to update user subscription", 0).show();
                return;
            default:
                int defaultState = SubsciptionActivity.INITIAL_STATE;
                SubsciptionActivity subsciptionActivity2 = this.activity;
                subsciptionActivity2.getClass();
                Log.e("RealtimeDatabase", "Error updating user subscription", exc);
                Toast.makeText(subsciptionActivity2, "Error updating user subscription", 0).show();
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        int state = SubsciptionActivity.INITIAL_STATE;
        SubsciptionActivity subsciptionActivity = this.activity;
        subsciptionActivity.getClass();
        // A task that did not succeed leaves the plans unloaded and shows nothing.
        if (task.isSuccessful()) {
            subsciptionActivity.loadSubscriptionPlans();
        }
    }
}
