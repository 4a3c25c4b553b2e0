/*
 * Turns the snooze broadcast back into the alarm screen by copying the Alarm parcel from the
 * incoming intent into a new intent for AlarmActivity. A missing extra reads as null and is passed
 * on unchanged.
 */
package battery.lowalarm.xyz.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import battery.lowalarm.xyz.ui.AlarmActivity;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;

/**
 * Receives the snooze that AlarmActivity schedules and opens AlarmActivity again with the same
 * alarm under "alarm_data".
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Alarm alarm = intent.getParcelableExtra("alarm_data");
        Intent alarmIntent = new Intent(context, AlarmActivity.class);
        alarmIntent.putExtra("alarm_data", alarm);
        // A receiver has no task of its own to start the activity in.
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(alarmIntent);
    }
}
