package battery.lowalarm.xyz;

import util.ThreadPoolFactory;

import lifecycle.ActivityTracker;
import lifecycle.ExitLifecycleCallbacks;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import y4.a_2;

/**
 * a() runs dispatcherHolder.a() and always returns null.
 */
public class WeatherApplication extends Application implements a_2 {

    public final x4.a_2 dispatcherHolder = new x4.a_2(new ThreadPoolFactory(8));

    @Override
    public final Object a() {
        this.dispatcherHolder.a();
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Switch the default night mode to 1 and apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(1);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // One instance is both registered for activity callbacks and added as a process lifecycle
        // observer, so both sources reach the same object.
        ExitLifecycleCallbacks exitLifecycleCallbacks = new ExitLifecycleCallbacks();
        registerActivityLifecycleCallbacks(exitLifecycleCallbacks);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(exitLifecycleCallbacks);

        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(adjustConfig);
    }
}
