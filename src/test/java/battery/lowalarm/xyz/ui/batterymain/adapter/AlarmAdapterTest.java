/*
 * Checks AlarmAdapter through a MainBatteryActivity started by MainBatteryActivityTest.launch at
 * 50% and discharging. That helper keeps a single static controller, so a test that restarts the
 * screen must close it first, and tearDown closes whatever is left. row creates and binds a fresh
 * view holder by hand, so rows can be read without measuring or laying out the RecyclerView.
 * Together the tests cover seeding alarms into preferences, row text, the on/off switch and the
 * alarm it cancels, reloading on a ChangeBattery event, and opening the detail screen.
 */
package battery.lowalarm.xyz.ui.batterymain.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.service.AlarmReceiver;
import battery.lowalarm.xyz.ui.AlarmDetailActivity;
import battery.lowalarm.xyz.ui.batterymain.view.IntroQuickAccessDialog;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivityTest;
import binding.AlarmItemBinding;
import prefs.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmAdapterTest {
    private static MainBatteryActivity start() throws Exception {
        return MainBatteryActivityTest.launch(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    @After
    public void tearDown() {
        MainBatteryActivityTest.close();
    }

    /**
     * viewType 0 is passed for every row, and each call returns a new binding, so after a click a
     * test must call row again to see the new state.
     */
    public static AlarmItemBinding row(MainBatteryActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.alarm_recycler);
        AlarmAdapter adapter = (AlarmAdapter) list.getAdapter();
        AlarmViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getBinding();
    }

    private static String text(android.widget.TextView v) {
        return v.getText().toString();
    }

    @Test
    public void seedsAssetAlarmsOnceAndShowsRows() throws Exception {
        MainBatteryActivity a = start();
        // The seeded list sits under "data" in the AlaramL preferences and is copied into
        // PreferenceHelper, while each alarm id gets its own key that starts at "off".
        String stored = a.getSharedPreferences("AlaramL", Context.MODE_PRIVATE).getString("data", null);
        assertTrue(stored.contains("\"al1\"") && stored.contains("\"al2\"") && stored.contains("\"al3\""));
        assertEquals(stored, PreferenceHelper.getInstance(a).getString("data", ""));
        assertEquals("off", PreferenceHelper.getInstance(a).getString("al1", ""));
        RecyclerView list = a.findViewById(R.id.alarm_recycler);
        assertEquals(3, list.getAdapter().getItemCount());

        AlarmItemBinding first = row(a, 0);
        assertEquals("Alarm 1", text(first.titleText));
        assertEquals("20%", text(first.pinText));
        // Durations are shown zero-padded, as in "01 min, 30 sec" for the first seeded alarm.
        assertEquals("01 min, 30 sec", text(first.durationText));
        assertEquals("Alarm Tone : Bell", text(first.toneText));
        assertEquals(View.VISIBLE, first.flashIcon.getVisibility());
        AlarmItemBinding third = row(a, 2);
        assertEquals("01 min, 00 sec", text(third.durationText));
        assertEquals("Alarm Tone : Chime", text(third.toneText));
        // The flash icon is hidden for the third seeded alarm, while the first shows it.
        assertEquals(View.GONE, third.flashIcon.getVisibility());

        // a saved list is not overwritten on the next start
        PreferenceHelper.getInstance(a).putString("data", "[]");
        MainBatteryActivityTest.close();
        // A stored empty array produces zero rows, which shows that seeding is skipped whenever
        // "data" already holds a value.
        assertEquals(0, start().getBinding().alarmRecycler.getAdapter().getItemCount());
    }

    @Test
    public void switchSavesFlagsCancelsSnoozeAndSurvivesRestart() throws Exception {
        MainBatteryActivity a = start();
        AlarmItemBinding first = row(a, 0);
        // The click goes to a button inside the switch; after it, both the per-id key and the
        // isEnable field in the JSON list change.
        first.alarmSwitch.findViewById(R.id.btnOff).performClick();
        MainBatteryActivityTest.idle();
        assertEquals("on", PreferenceHelper.getInstance(a).getString("al1", ""));
        assertTrue(PreferenceHelper.getInstance(a).getString("data", "").contains("\"isEnable\":true"));
        boolean shown = false;
        // The enable path also shows IntroQuickAccessDialog; the loop scans every fragment because
        // the order in the manager isn't fixed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) shown |= f instanceof IntroQuickAccessDialog;
        assertTrue(shown);

        MainBatteryActivityTest.close();
        MainBatteryActivity again = start();
        // After a restart the checked state comes only from preferences, so row 0 is on and row 1
        // is still off.
        assertTrue(row(again, 0).alarmSwitch.getChecked());
        assertFalse(row(again, 1).alarmSwitch.getChecked());

        AlarmManager am = (AlarmManager) again.getSystemService(Context.ALARM_SERVICE);
        // This PendingIntent (request code 1111, AlarmReceiver, same flags) must match the one the
        // off path cancels for the scheduled list to end up empty.
        am.set(AlarmManager.RTC_WAKEUP, 60_000, PendingIntent.getBroadcast(again, 1111,
                new Intent(again, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // No idle follows this click, so the flag change and the cancel happen during the click
        // itself.
        row(again, 0).alarmSwitch.findViewById(R.id.btnOn).performClick();
        assertEquals("off", PreferenceHelper.getInstance(again).getString("al1", ""));
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }

    @Test
    public void changeBatteryReloadsAndRowOpensDetail() throws Exception {
        MainBatteryActivity a = start();
        PreferenceHelper.getInstance(a).putString("data", "[{\"id\":\"al2\",\"pin\":100,\"alarmDuration\":\"2:00\",\"sound\":1}]");
        // Posting ChangeBattery makes the adapter reload "data"; with a single entry whose sound
        // is 1, the one row shows the Gong tone.
        EventBus.getDefault().post(new ChangeBattery());
        RecyclerView list = a.findViewById(R.id.alarm_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Alarm Tone : Gong", text(row(a, 0).toneText));

        // Earlier starts from launch are cleared so that the next started activity can only come
        // from the row click.
        shadowOf(a).clearNextStartedActivities();
        row(a, 0).container.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the row's adapter position, 0 here; the -1 default would show
        // up if the extra were missing.
        assertEquals(0, detail.getIntExtra("position", -1));
    }
}
