/*
 * Launches MainBatteryActivity against simulated battery state and checks what the screen shows
 * and starts. launch posts a sticky ACTION_BATTERY_CHANGED, sets the capacity property used for
 * the level, registers the raw sound with ShadowMediaPlayer and then sets up the activity; close
 * destroys it. The controller is static and shared with AlarmAdapterTest, so only one screen is
 * live at a time and close must run before launching another. Tests cover the battery readouts,
 * power and health broadcasts, share, feedback, overlay permission, back navigation and the
 * network banner.
 */
package battery.lowalarm.xyz.ui.batterymain.view;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import battery.lowalarm.xyz.ExitScreen;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.base.feedbackActivity;
import battery.lowalarm.xyz.service.BatteryForegroundService;
import battery.lowalarm.xyz.service.NetworkStateReceiver;
import common.AppState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class MainBatteryActivityTest {
    /**
     * This holds only the most recent launch; launching twice without close leaves the earlier
     * activity undestroyed.
     */
    private static ActivityController<MainBatteryActivity> controller;

    /** Sets the battery up as a phone reports it (sticky broadcast, capacity property) and starts the screen. */
    public static MainBatteryActivity launch(int level, int status) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast is held by the system and handed back at once when a receiver
        // registers, so the screen sees this state during setup. Temperature is in tenths of a
        // degree (315 becomes 31.5°C) and voltage in millivolts (3850 becomes 3.85V).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_TEMPERATURE, 315)
                .putExtra(EXTRA_VOLTAGE, 3850)
                .putExtra(EXTRA_HEALTH, BATTERY_HEALTH_GOOD));
        // The displayed level comes from BATTERY_PROPERTY_CAPACITY, because the broadcast carries
        // no EXTRA_LEVEL.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BATTERY_PROPERTY_CAPACITY, level);
        // ShadowMediaPlayer fails on data sources it doesn't know, so the raw tone is registered
        // with a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.good_beat_601191),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(MainBatteryActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void close() {
        // This throws if launch was never called, since the controller is still null.
        controller.destroy();
    }

    @After
    public void tearDown() {
        close();
    }

    private static String text(MainBatteryActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBatteryStateAndStartsScreen() throws Exception {
        MainBatteryActivity a = launch(87, BATTERY_STATUS_CHARGING);
        // progressValue and centerTitle are private fields of the level view, so they are read by
        // reflection.
        assertEquals(87, (int) ReflectionHelpers.getField(a.getBinding().batteryLevel, "progressValue"));
        assertEquals("87%", ReflectionHelpers.getField(a.getBinding().batteryLevel, "centerTitle"));
        assertEquals("31.5°C", text(a, R.id.tv_temperature));
        assertEquals("3.85V", text(a, R.id.tv_voltage));
        // The capacity depends on the device profile, so only its "<digits>mAh" format is checked.
        assertTrue(text(a, R.id.tv_capacity).matches("\\d+mAh"));
        assertEquals("Charging", text(a, R.id.tv_charging_status));
        assertEquals("Good", text(a, R.id.tv_health));
        ShadowActivity sa = shadowOf(a);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, sa.getLastRequestedPermission().requestedPermissions[0]);
        Application app = RuntimeEnvironment.getApplication();
        // The foreground service is started through the application, so its intent is found on the
        // app's shadow rather than the activity's.
        assertEquals(BatteryForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // power broadcasts update the charging text
        a.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertEquals("Not Charging", text(a, R.id.tv_charging_status));
        a.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertEquals("Charging", text(a, R.id.tv_charging_status));

        // share and feedback
        a.findViewById(R.id.id_sharebtn).performClick();
        Intent chooser = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and its text has to contain the Play Store link for
        // this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        a.findViewById(R.id.feedback).performClick();
        assertEquals(feedbackActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());

        // the overlay dialog sends the user to the overlay settings
        AskAgainPermissionDialog dialog = null;
        // The last AskAgainPermissionDialog found wins; if none was shown, dialog stays null and
        // the click below throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AskAgainPermissionDialog) dialog = (AskAgainPermissionDialog) f;
        }
        dialog.getView().findViewById(R.id.dialog_button).performClick();
        // The overlay settings screen is started for a result with
        // REQUEST_CODE_SYSTEM_ALERT_WINDOW, so the screen can pick the answer up by that code.
        ShadowActivity.IntentForResult overlay = sa.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(MainBatteryActivity.REQUEST_CODE_SYSTEM_ALERT_WINDOW, overlay.requestCode);

        // back leaves through ExitScreen
        sa.clearNextStartedActivities();
        // AppState.active is set to true first so that its reset by the back press can be
        // observed.
        AppState.active = true;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(AppState.active);
        assertEquals(ExitScreen.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void chargingTextAtFullAndWhenUnplugged() throws Exception {
        // The text follows the status extra rather than the level: FULL at 100 reads as completed,
        // CHARGING at 99 reads as charging, and DISCHARGING reads as not charging even at 100.
        assertEquals("Charging Is Completed", text(launch(100, BATTERY_STATUS_FULL), R.id.tv_charging_status));
        close();
        assertEquals("Charging", text(launch(99, BATTERY_STATUS_CHARGING), R.id.tv_charging_status));
        close();
        assertEquals("Not Charging", text(launch(100, BATTERY_STATUS_DISCHARGING), R.id.tv_charging_status));
    }

    @Test
    public void healthNames() throws Exception {
        MainBatteryActivity a = launch(50, BATTERY_STATUS_DISCHARGING);
        int[] codes = {BATTERY_HEALTH_COLD, BATTERY_HEALTH_DEAD,
                BATTERY_HEALTH_OVERHEAT, BATTERY_HEALTH_OVER_VOLTAGE,
                BATTERY_HEALTH_UNKNOWN, BATTERY_HEALTH_UNSPECIFIED_FAILURE,
                BATTERY_HEALTH_GOOD};
        String[] names = {"Cold", "Dead", "OverHeat", "Over voltage", "Unknown", "Unspecified Failure", "Good"};
        for (int i = 0; i < codes.length; i++) {
            // Each broadcast carries only the health extra, and the codes and names arrays are
            // paired by index.
            a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_HEALTH, codes[i]));
            idle();
            assertEquals(names[i], text(a, R.id.tv_health));
        }
    }

    @Test
    public void networkBannerFollowsConnectivity() throws Exception {
        MainBatteryActivity a = launch(50, BATTERY_STATUS_DISCHARGING);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        View banner = a.findViewById(R.id.network_banner);
        // The network receiver is registered on the application context with
        // RECEIVER_NOT_EXPORTED.
        assertTrue(shadowOf(a.getApplication()).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver instanceof NetworkStateReceiver && w.flags == Context.RECEIVER_NOT_EXPORTED));
        // The active network is changed before each broadcast, because the receiver decides from
        // the ConnectivityManager state at delivery time.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
