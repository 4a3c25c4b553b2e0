/*
 * Checks that SplashActivity starts nothing at first, then after 2100 ms of looper time has filled
 * its progress bar to 2000 and opened _FirstActivity.
 */
package battery.lowalarm.xyz.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import battery.lowalarm.xyz._FirstActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherFillsProgressThenOpensFirstScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Only looper time is advanced, so the posted progress updates and the navigation run in
        // order without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(2000, splash.getBinding().progressBar.getProgress());
        assertEquals(_FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
