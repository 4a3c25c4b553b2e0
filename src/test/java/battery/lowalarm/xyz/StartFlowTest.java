/*
 * Robolectric tests of start-up routing between the first screen, the get-started screen, the
 * subscription screen, the exit screen and the main battery screen. Each test builds an activity,
 * clicks a view or presses back, and reads the start that followed through next. The routing
 * depends on the "prefs" shared preferences and the static AppFlags.fromSubscription flag, which
 * is set back to false after use because app statics outlive a single test.
 */
package battery.lowalarm.xyz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import battery.lowalarm.xyz.ui.SubsciptionActivity;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;

import flags.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the target class for explicit intents and the data URI for implicit ones such as
        // store links. It throws if nothing was started, so a missing navigation fails the test.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getData().toString();
    }

    private static _FirstActivity firstWith(boolean firstRun, boolean subscribed) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both values are stored before the activity reads them
        // during setup.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("firstRun", firstRun).putBoolean("isSubscribed", subscribed).commit();
        return Robolectric.buildActivity(_FirstActivity.class).setup().get();
    }

    @Test
    public void firstRunContinueAsksPermissionsRecordsAndOpensGetStarted() {
        // With firstRun false the screen waits on its continue button. Clicking it asks for both
        // permissions in one request, stores firstRun true and opens the get-started screen.
        _FirstActivity first = firstWith(false, false);
        first.findViewById(R.id.continueid).performClick();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO},
                shadowOf(first).getLastRequestedPermission().requestedPermissions);
        assertTrue(first.prefs.getBoolean("firstRun", false));
        assertEquals(_Getstart_Activity.class.getName(), next(first));
    }

    @Test
    public void laterStartsRouteBySubscription() {
        // With firstRun true the screen routes at once during setup, chooses its target from
        // isSubscribed and finishes itself.
        _FirstActivity subscribed = firstWith(true, true);
        assertEquals(MainBatteryActivity.class.getName(), next(subscribed));
        assertTrue(subscribed.isFinishing());
        assertEquals(SubsciptionActivity.class.getName(), next(firstWith(true, false)));
    }

    @Test
    public void getStartedCrossOpensSubscriptionAndBackReturnsToFirst() {
        _Getstart_Activity start = Robolectric.buildActivity(_Getstart_Activity.class).setup().get();
        start.findViewById(R.id.ivCross).performClick();
        assertEquals(SubsciptionActivity.class.getName(), next(start));
        assertTrue(start.isFinishing());
        // Back from the get-started screen starts the first screen again; the earlier subscription
        // start was already removed from the queue by next.
        start.onBackPressed();
        assertEquals(_FirstActivity.class.getName(), next(start));
    }

    @Test
    public void exitScreenRateFallsBackToWebAndContinueFollowsOrigin() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ExitScreen exit = Robolectric.buildActivity(ExitScreen.class).setup().get();
        exit.exitImage.performClick();
        // By default Robolectric records the start even when no app handles the store URI, so the
        // first click shows that URI.
        assertEquals("market://details?id=battery.lowalarm.xyz", next(exit));
        String web = "http://play.google.com/store/apps/details?id=battery.lowalarm.xyz";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a resolver. With checkActivities on, starting the store URI
        // throws ActivityNotFoundException, so the second click takes the fallback and opens the
        // web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        exit.exitImage.performClick();
        assertEquals(web, next(exit));
        shadowOf(app).checkActivities(false);

        // This static flag chooses where close leads; true sends the user back to the subscription
        // screen.
        AppFlags.fromSubscription = true;
        exit.closeImage.performClick();
        assertEquals(SubsciptionActivity.class.getName(), next(exit));
        AppFlags.fromSubscription = false;
        ExitScreen fromMain = Robolectric.buildActivity(ExitScreen.class).setup().get();
        fromMain.closeImage.performClick();
        assertEquals(MainBatteryActivity.class.getName(), next(fromMain));
        assertTrue(fromMain.isFinishing());
    }

    @Test
    public void applicationSetsNightMode() {
        // The default night mode is static state set when the environment creates the application
        // class, so it is read directly without starting any activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WeatherApplication);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
