/*
 * Tests the battery foreground service. Alarms are stored as a Gson JSON list under "data" in
 * PreferenceHelper before the service is created, and the service loads them into its alarms list.
 * The level helper sends a battery-changed broadcast, idles the main looper so the service's
 * receiver runs, and reports which alarm, if any, opened the alarm screen. Posting ChangeBattery
 * or StopAlarm on EventBus makes the service reload the stored list.
 */
package battery.lowalarm.xyz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.model.StopAlarm;
import battery.lowalarm.xyz.ui.AlarmActivity;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import com.google.gson.Gson;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class BatteryForegroundServiceTest {
    private static final int OFF = BatteryManager.BATTERY_STATUS_DISCHARGING;
    private static final int ON = BatteryManager.BATTERY_STATUS_CHARGING;
    private final Application app = RuntimeEnvironment.getApplication();

    private static Alarm alarm(String id, int pin, boolean enabled, boolean charging) {
        Alarm alarm = new Alarm();
        alarm.id = id;
        alarm.pin = pin;
        alarm.isEnable = enabled;
        alarm.isCharging = charging;
        return alarm;
    }

    private void save(Alarm... alarms) {
        // Stored before create so that the service reads the list then; calling it with no
        // arguments writes an empty JSON list.
        PreferenceHelper.getInstance(app).putString("data", new Gson().toJson(Arrays.asList(alarms)));
    }

    /** Sends a battery broadcast; returns the id of the alarm AlarmActivity was opened with, or null. */
    private String level(int level, int status) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status));
        // The broadcast is delivered on the main looper, so without idling here the receiver would
        // not yet have run when the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the start from the queue, so each call sees only the start caused by its own
        // broadcast.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return ((Alarm) started.getParcelableExtra("alarm_data")).id;
    }

    @Test
    public void runsInForegroundAndOpensAlarmWhenLevelReachesPin() {
        save(alarm("al1", 20, true, false), alarm("al2", 80, true, true), alarm("al3", 50, false, false));
        ServiceController<BatteryForegroundService> controller =
                Robolectric.buildService(BatteryForegroundService.class).create();
        // Right after create, the service must already run in the foreground with a notification
        // on the "battery" channel, and that channel must exist.
        assertEquals("battery", shadowOf(controller.get()).getLastForegroundNotification().getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("battery"));

        // Levels fall step by step as in a real discharge. al1 fires on the broadcast that reaches
        // its pin of 20, not at 21 above it. al3 never fires because it is disabled. al2 is a
        // charging alarm and fires at 80 only when the status is charging.
        assertNull(level(55, OFF));
        assertNull(level(45, OFF)); // al3 is switched off
        assertNull(level(21, OFF));
        assertEquals("al1", level(20, OFF));
        assertNull(level(19, OFF)); // already past the pin
        assertNull(level(79, ON)); // al1 is not a charging alarm
        assertEquals("al2", level(80, ON));
        controller.destroy();
    }

    @Test
    public void stopAlarmAndChangeBatteryReloadAlarms() {
        save();
        ServiceController<BatteryForegroundService> controller =
                Robolectric.buildService(BatteryForegroundService.class).create();
        // alarms is read directly, so the test sees the in-memory list the service matches levels
        // against.
        assertTrue(controller.get().alarms.isEmpty());
        save(alarm("al1", 20, true, false));
        // The size is checked right after post, so the service's handler must reload on the
        // posting thread before post returns.
        EventBus.getDefault().post(new ChangeBattery());
        assertEquals(1, controller.get().alarms.size());
        save();
        EventBus.getDefault().post(new StopAlarm());
        assertTrue(controller.get().alarms.isEmpty());
        controller.destroy();
    }
}
