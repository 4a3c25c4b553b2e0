/*
 * Tests the ringing screen, which is opened with an Alarm in the "alarm_data" extra. open builds
 * alarm al1 with pin 20, volume 10, snooze "off", and the given duration and gradual-up flag;
 * openSeeded rings one of the alarms the main screen stores instead. Tests read the countdown
 * length through reflection on CountDownTimer's mMillisInFuture, and advance the main looper to
 * drive the timer and the volume ramp. They then check the music volume, the player state and
 * alarms scheduled with AlarmManager.
 */
package battery.lowalarm.xyz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import battery.lowalarm.xyz.service.AlarmReceiver;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivityTest;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Snooze times other than "off" end in exitProcess, so these tests never let a snooze with one run. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives every sound source a 1000 ms duration with no preparation delay, so the shadow
        // player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Makes canScheduleExactAlarms report true for every test in this class.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /** First start seeds the alarms; rings the stored one at index as the service hands it on. */
    private AlarmActivity openSeeded(int index) throws Exception {
        // Launching and closing the main screen at 50% discharging stores the seeded alarms that
        // saved() reads back.
        MainBatteryActivityTest.launch(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        MainBatteryActivityTest.close();
        return open(AlarmDetailActivityTest.saved().get(index));
    }

    private AlarmActivity open(String duration, boolean gradualUp) {
        Alarm alarm = new Alarm();
        alarm.id = "al1";
        alarm.pin = 20;
        alarm.alarmDuration = duration;
        alarm.snoozeTime = "off";
        alarm.volume = 10;
        alarm.isGradualUp = gradualUp;
        return open(alarm);
    }

    private AlarmActivity open(Alarm alarm) {
        Intent intent = new Intent(app, AlarmActivity.class).putExtra("alarm_data", alarm);
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
    }

    private int musicVolume() {
        return app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void showsLevelSetsVolumeAndPlaysBuiltInSoundOverLockScreen() throws Exception {
        AlarmActivity activity = openSeeded(0);
        assertEquals("20%", activity.getBinding().titleText.getText().toString());
        assertEquals(8, musicVolume());
        // 90000 ms is one minute thirty seconds, the first seeded alarm's duration, which the
        // detail screen shows as 01 and 30.
        assertEquals(90000L, (long) ReflectionHelpers.getField(activity.getCountDownTimer(), "mMillisInFuture"));
        assertTrue(activity.getMediaPlayer().isPlaying());
        // Both the activity-level show-when-locked and turn-screen-on settings and the window flag
        // are checked, so either way of showing over the lock screen counts.
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(shadowOf(activity).getTurnScreenOn());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        // Cancelled so the timer cannot fire during later looper idling.
        activity.getCountDownTimer().cancel();
    }

    @Test
    public void durationParsing() {
        // "5 min" gives 5 × 60 × 1000 = 300000 ms. A malformed minutes-and-seconds value such as
        // "1:xx" and an unknown word both give 0.
        String[] durations = {"5 min", "1:xx", "soon"};
        long[] millis = {300000, 0, 0};
        for (int i = 0; i < durations.length; i++) {
            AlarmActivity activity = open(durations[i], false);
            assertEquals(durations[i], millis[i], (long) ReflectionHelpers.getField(activity.getCountDownTimer(), "mMillisInFuture"));
            activity.getCountDownTimer().cancel();
        }
    }

    @Test
    public void countdownEndStopsSoundAndSnoozes() {
        // "0:02" gives a two-second timer. After one second it still rings. After three seconds in
        // all, it has stopped the sound and released the player, and because the snooze is "off"
        // it scheduled nothing.
        AlarmActivity activity = open("0:02", false);
        // Kept before the timer ends because the activity clears its own reference, and the
        // shadow's state is still needed to see END after release.
        MediaPlayer player = activity.getMediaPlayer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.alarmRinging);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.alarmRinging);
        assertNull(activity.getMediaPlayer());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty()); // "off" is no snooze time
    }

    @Test
    public void gradualUpRampsVolumeInSteps() {
        AlarmActivity activity = open("5 min", true);
        // No player exists yet; it is created on the first ramp step, which runs later on the main
        // looper.
        assertNull(activity.getMediaPlayer());
        assertEquals(1f, activity.initialVolume, 0.001f); // a tenth of the target
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1.45f, activity.initialVolume, 0.001f); // (10 - 1) / 20 a step
        // The stream volume is a whole number, so the ramp value of 1.45 gives 1.
        assertEquals(1, musicVolume());
        assertTrue(activity.getMediaPlayer().isPlaying());
        // Each step adds 0.45 until the ramp reaches its target of 10 and stops there; the next 11
        // seconds are enough to get there.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(10f, activity.initialVolume, 0f);
        assertEquals(10, musicVolume());
        activity.getCountDownTimer().cancel();
    }

    @Test
    public void snoozeSchedulesReceiverAndStopEndsIt() {
        AlarmActivity activity = open("1:30", false);
        // The timer is stopped first, so the explicit scheduleAlarm call below is the only source
        // of a scheduled alarm.
        activity.getCountDownTimer().cancel();
        long at = System.currentTimeMillis() + 180 * 1000; // what snoozeAlarm gives for "3 min"
        activity.scheduleAlarm(at);
        ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type);
        assertEquals(at, scheduled.triggerAtTime);
        // The PendingIntent's saved intent shows that the receiver will get the same alarm back,
        // which AlarmReceiverTest then checks it reopens.
        Intent sent = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());
        assertEquals(20, ((Alarm) sent.getParcelableExtra("alarm_data")).pin);

        // Stop's sound part; a snooze after it does nothing.
        MediaPlayer player = activity.getMediaPlayer();
        activity.stopSound();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        activity.snooze(new View(activity));
        activity.snoozeAlarm(); // "off": no snooze time
        // Still one alarm: the one scheduled by hand above, since neither snooze call added
        // another.
        assertEquals(1, alarmManager().getScheduledAlarms().size());
        assertFalse(activity.isFinishing());
    }
}
