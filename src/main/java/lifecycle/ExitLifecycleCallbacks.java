/*
 * Serves two registrations at once. As activity callbacks, it records the latest started or
 * resumed activity and clears it when that activity is destroyed. As a lifecycle observer, it sets
 * inForeground on ON_START and clears it on ON_STOP. Both fields are written only from these
 * callbacks.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps the activity in front and whether the app process is in the foreground.
 */
public final class ExitLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public Activity currentActivity;
    public boolean inForeground;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_PAUSE or ON_RESUME, leave the flag unchanged.
        if (event == Lifecycle.Event.ON_START) {
            inForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            inForeground = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set again on resume, so an activity that regains the front after a pause is recorded
        // even without a new start.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check means that destroying an older activity after a newer one has started
        // leaves the newer one recorded.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
