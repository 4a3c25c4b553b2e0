package battery.lowalarm.xyz;

import util.ThreadPoolFactory;

import lifecycle.ActivityTracker;
import lifecycle.ExitLifecycleCallbacks;

import android.app.Application;

import androidx.lifecycle.H_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import g.C_2;
import g.r_2;

import java.lang.ref.WeakReference;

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
        if (r_2.b != 1) {
            r_2.b = 1;
            // The loop runs while holding r_2.v. Cleared WeakReference entries return null and are
            // skipped.
            synchronized (r_2.v) {
                for (Object next : r_2.u) {
                    r_2 delegate = (r_2) ((WeakReference) next).get();
                    if (delegate != null) {
                        ((C_2) delegate).n(true, true);
                    }
                }
            }
        }
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // One instance is both registered for activity callbacks and passed to H_2.w.f.a, so both
        // sources reach the same object.
        ExitLifecycleCallbacks exitLifecycleCallbacks = new ExitLifecycleCallbacks();
        registerActivityLifecycleCallbacks(exitLifecycleCallbacks);
        H_2.w.f.a(exitLifecycleCallbacks);

        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(adjustConfig);
    }
}
