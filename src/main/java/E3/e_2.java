/*
 * Finishes starting a trial once the task it listens to succeeds. The end time given at
 * construction is copied into the activity's loaded subscription, if there is one, and into the
 * activity's preferences, and only after that is the main screen opened.
 */
package E3;

import android.util.Log;

import battery.lowalarm.xyz.ui.SubsciptionActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/** The trial was written to the user's record: remember it on the device and open the main screen. */
public final class e_2 implements OnSuccessListener {
    public final SubsciptionActivity activity;
    public final long trialEndTime;

    public e_2(SubsciptionActivity activity, long trialEndTime) {
        this.activity = activity;
        this.trialEndTime = trialEndTime;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("RealtimeDatabase", "Trial started, ends at " + trialEndTime);
        if (activity.subscription != null) {
            activity.subscription.isTrialStarted = true;
            activity.subscription.trialEndTime = trialEndTime;
        }
        // These preferences are written even when no subscription object is loaded, so the device
        // keeps the trial either way.
        activity.prefsEditor.putBoolean("isTrialStarted", true);
        activity.prefsEditor.putLong("trialEndTime", trialEndTime);
        activity.prefsEditor.apply();
        activity.openMainActivity();
    }
}
