/*
 * Follows the battery while in the foreground. onCreate shows the ongoing notification, loads the
 * alarms, and registers for EventBus and ACTION_BATTERY_CHANGED; onDestroy undoes both
 * registrations. Each broadcast reloads the list, turns the level into a percent and decides
 * whether the battery is charging. It then starts the alarm screen for every matching alarm whose
 * pin was crossed since lastLevel, and finally replaces lastLevel with the current level.
 */
package battery.lowalarm.xyz.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.messaging.PlatformCompat;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.model.StopAlarm;
import battery.lowalarm.xyz.ui.AlarmActivity;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import prefs.PreferenceHelper;

/**
 * Runs in the foreground while the main screen is away and follows the battery broadcasts. When the
 * level reaches the pin of an enabled alarm whose isCharging matches the charging state, it opens
 * AlarmActivity with that alarm under "alarm_data".
 */
public class BatteryForegroundService extends Service {
    /**
     * Id of the ongoing notification; startForeground requires an id that is not zero.
     */
    public static final int NOTIFICATION_ID = 1;

    // The alarm list as saved under "data"; reloaded on StopAlarm, ChangeBattery and each battery
    // broadcast, so a switch turned in the list counts at the next level.
    public List<Alarm> alarms = new ArrayList<>();
    // Level of the previous broadcast, -1 before the first one.
    public int lastLevel = -1;

    /**
     * Forwards each intent to onBatteryChanged, which holds all the logic.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBatteryChanged(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(NOTIFICATION_ID, buildNotification());
        loadAlarms();
        // Without this registration, StopAlarm and ChangeBattery posts would not reach the
        // handlers below.
        EventBus.getDefault().register(this);
        // ACTION_BATTERY_CHANGED is sticky, so the current state arrives soon after registering.
        // That first broadcast only sets lastLevel, because reached rejects a previous level of
        // -1.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        // Both registrations made in onCreate are undone before super.onDestroy.
        unregisterReceiver(batteryReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service works only through broadcasts and EventBus
        // events.
        return null;
    }

    private Notification buildNotification() {
        // Notification channels exist only from API 26; the channel is created before the builder
        // refers to "battery".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = PlatformCompat.createBatteryChannel();
            PlatformCompat.hideBadge(channel);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, "battery")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.ring_service_text))
                .setOngoing(true)
                .build();
    }

    public void loadAlarms() {
        // An empty "data" parses to null, which leaves no alarm.
        List<Alarm> data = new Gson().fromJson(PreferenceHelper.getInstance(this).getString("data", ""),
                new TypeToken<List<Alarm>>() {}.getType());
        // The list object is replaced rather than edited, so a loop still running over the old
        // list is unaffected.
        alarms = data == null ? new ArrayList<>() : data;
    }

    @Subscribe
    public void onStopAlarm(StopAlarm event) {
        // Posted when the main screen starts, after it has seeded "data".
        loadAlarms();
    }

    @Subscribe
    public void onChangeBattery(ChangeBattery event) {
        // Posted when an alarm is edited and saved.
        loadAlarms();
    }

    public void onBatteryChanged(Intent intent) {
        loadAlarms();
        // Integer division gives the percent: level 90 of scale 200 gives 45, and 57 of 100 gives
        // 57. With neither extra present, -1 * 100 / 100 = -1, and the broadcast is skipped.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A skipped broadcast leaves lastLevel as it was, so the next valid level is compared with
        // the one before the skip.
        if (level < 0) {
            return;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // FULL counts as charging, so at 100% on the charger only charging alarms are checked. Any
        // other status, including -1 from a missing extra, counts as not charging.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        for (Alarm alarm : alarms) {
            // Every match starts its own AlarmActivity, so two alarms with the same pin both open
            // the screen. For example, with pin 80 and isCharging true, moving from 78 to 81 while
            // charging rings.
            if (alarm.isEnable && alarm.isCharging == charging && reached(lastLevel, level, alarm.pin, charging)) {
                Intent alarmIntent = new Intent(this, AlarmActivity.class);
                alarmIntent.putExtra("alarm_data", alarm);
                // A service has no task of its own to start the activity in.
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(alarmIntent);
            }
        }
        // Stored after the loop, so every alarm in one broadcast is judged against the same
        // previous level.
        lastLevel = level;
    }

    /**
     * A level reaches the pin when it crosses it from the previous broadcast: rising to it or past
     * it while charging, falling to it or below it otherwise. For example, with pin 20 and not
     * charging, 21 then 20 rings, and 20 then 19 does not ring again. The first broadcast has no
     * previous level, so a service restarted past the pin does not ring again at once.
     */
    public static boolean reached(int previous, int level, int pin, boolean charging) {
        // -1 is only the start value, because a broadcast with a negative level returns before
        // lastLevel is stored.
        if (previous < 0) {
            return false;
        }
        if (charging) {
            // A jump over the pin still counts: with pin 20, going from 18 to 22 rings, but 20 to
            // 22 does not, because previous must be below the pin.
            return previous < pin && level >= pin;
        }
        // Mirror rule for discharging: with pin 20, going from 25 to 15 rings, but 20 to 15 does
        // not.
        return previous > pin && level <= pin;
    }
}
