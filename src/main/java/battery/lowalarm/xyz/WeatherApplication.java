package battery.lowalarm.xyz;

import util.LazyValue;
import util.ThreadPoolFactory;

import lifecycle.ActivityTracker;
import lifecycle.ExitLifecycleCallbacks;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import java.util.function.Supplier;

/**
 * get() runs dispatcherHolder.get() and always returns null.
 */
public class WeatherApplication extends Application implements Supplier<Object> {

    public final LazyValue dispatcherHolder = new LazyValue(new ThreadPoolFactory(8));

    @Override
    public final Object get() {
        this.dispatcherHolder.get();
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Turn night mode off for every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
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
