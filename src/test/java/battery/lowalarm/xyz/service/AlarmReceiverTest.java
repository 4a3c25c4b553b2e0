/*
 * Checks that the receiver, given an Alarm in the "alarm_data" extra, starts the alarm screen from
 * the application context and passes the same alarm on. FLAG_ACTIVITY_NEW_TASK is required because
 * a receiver has no activity task of its own.
 */
package battery.lowalarm.xyz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import battery.lowalarm.xyz.ui.AlarmActivity;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void reopensAlarmActivityWithSameAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        Alarm alarm = new Alarm();
        alarm.id = "al2";
        alarm.pin = 15;
        // onReceive is called directly, so the test does not depend on how the receiver is
        // registered.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("alarm_data", alarm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Comparing id and pin checks that the forwarded extra carries the original alarm's fields
        // unchanged.
        Alarm again = started.getParcelableExtra("alarm_data");
        assertEquals("al2", again.id);
        assertEquals(15, again.pin);
    }
}
