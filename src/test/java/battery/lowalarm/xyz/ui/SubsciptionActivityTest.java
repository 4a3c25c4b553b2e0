/*
 * Drives SubsciptionActivity under Robolectric, giving each test its own device id so that its
 * user record under Data/users/<id> stays separate from the others. start writes
 * Settings.Secure.ANDROID_ID before the activity is set up, then drains the main looper so work
 * posted during creation has finished before any assertion runs. user reads the stored node
 * straight from the shared FirebaseDatabase instance's repo. Each test checks stored record
 * fields, the "prefs" shared preferences, toast text and the next screen started, across trial,
 * purchase, failed-write and offline paths.
 */
package battery.lowalarm.xyz.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import battery.lowalarm.xyz.ExitScreen;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;

import flags.AppFlags;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubsciptionActivityTest {
    private SubsciptionActivity start(String id) {
        // The id has to be in place before setup because the record for it already exists right
        // after start returns, as newUserGetsRecordAndPlan shows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        SubsciptionActivity activity = Robolectric.buildActivity(SubsciptionActivity.class).setup().get();
        // Without this idle, callbacks the activity posts while starting (record creation, plan
        // text) may not have run yet.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<?, ?> user(String id) {
        // The node is cast to a map of field names to values, so a field that was never written
        // reads back as null from get.
        return (Map<?, ?>) FirebaseDatabase.getInstance().repo.get(new Path("Data/users/" + id));
    }

    private static void assertOpened(SubsciptionActivity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from the activity's queue and returns null
        // when nothing was started, so a missing navigation fails here with a
        // NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newUserGetsRecordAndPlan() {
        SubsciptionActivity activity = start("new-user");
        assertEquals(false, user("new-user").get("isSubscribed"));
        assertEquals(false, user("new-user").get("isTrialStarted"));
        assertEquals("$4.99", activity.getPriceText().getText().toString());
        assertEquals("7 Days", activity.getDurationText().getText().toString());
    }

    @Test
    public void trialEndsAfterThePlanDaysAndOpensMain() {
        SubsciptionActivity activity = start("trial-user");
        activity.trialButton.performClick();
        idle();
        Map<?, ?> record = user("trial-user");
        assertEquals(true, record.get("isTrialStarted"));
        // Start and end times must be exactly 7 days apart, which is 604800000 ms, matching the "7
        // Days" shown for a new user.
        assertEquals(TimeUnit.DAYS.toMillis(7), (Long) record.get("trialEndTime") - (Long) record.get("trialStartTime"));
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("isTrialStarted", false));
        assertOpened(activity, MainBatteryActivity.class);
        // A second activity for the same id has its own shadow queue; there is no idle after the
        // click, so the move to MainBatteryActivity on an already started trial has to happen
        // during the click itself.
        SubsciptionActivity again = start("trial-user");
        again.trialButton.performClick();
        assertOpened(again, MainBatteryActivity.class);
    }

    @Test
    public void failedTrialWriteIsShown() {
        SubsciptionActivity activity = start("denied-user");
        // writesDenied is set on the shared instance, so the finally block clears it even if the
        // click throws; otherwise later tests would see failing writes.
        FirebaseDatabase.getInstance().repo.writesDenied = true;
        try {
            activity.trialButton.performClick();
            idle();
        } finally {
            FirebaseDatabase.getInstance().repo.writesDenied = false;
        }
        assertEquals("Failed to update user subscription", ShadowToast.getTextOfLatestToast());
        // On a failed write, the toast is the only visible result and no screen is opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unpaidPurchaseStaysUnsubscribed() {
        SubsciptionActivity activity = start("unpaid-user");
        // Clicking subscribe with no completed payment leaves both the in-memory subscription flag
        // and the stored record false.
        activity.getSubscribeButton().performClick();
        idle();
        assertFalse(activity.subscription.isSubscribed);
        assertEquals(false, user("unpaid-user").get("isSubscribed"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidPurchaseSubscribes() throws Exception {
        SubsciptionActivity activity = start("paid-user");
        // pay completes a purchase for the lifetime product id; the idle lets its callbacks write
        // the record, the prefs flag and the title before they are checked.
        activity.billingClient.pay("battery.lowalarm.xyz.lifetime");
        idle();
        assertEquals(true, user("paid-user").get("isSubscribed"));
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("isSubscribed", false));
        assertEquals("You already subscribed!", activity.titleText.getText().toString());
        assertOpened(activity, MainBatteryActivity.class);
        SubsciptionActivity again = start("paid-user");
        again.getSubscribeButton().performClick();
        assertOpened(again, MainBatteryActivity.class);
    }

    @Test
    public void offlineAndBack() {
        SubsciptionActivity activity = start("offline-user");
        // The network is removed first and the broadcast sent afterwards, because the activity
        // checks connectivity when the broadcast arrives; startsWith allows extra text after the
        // message in the first toast.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No internet available!"));
        activity.getSubscribeButton().performClick();
        // While offline, a subscribe click shows exactly this toast and does not start a purchase.
        assertEquals("No internet available!", ShadowToast.getTextOfLatestToast());
        // A back press from this screen sets the shared AppFlags.fromSubscription flag and opens
        // ExitScreen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppFlags.fromSubscription);
        assertOpened(activity, ExitScreen.class);
    }
}
