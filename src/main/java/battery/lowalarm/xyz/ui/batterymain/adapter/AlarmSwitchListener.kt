/*
 * Reacts to the switch of the alarm at one fixed position: it sets that Alarm's isEnable, records
 * "on" or "off" under the alarm's id key, and when switching off cancels the AlarmReceiver
 * broadcast. It then writes the whole list back to the "data" preference as JSON, so the stored
 * copy matches the adapter's list. When enabling without overlay permission, it shows
 * IntroQuickAccessDialog, whose button is wired through OverlayPermissionClickListener.
 */
package battery.lowalarm.xyz.ui.batterymain.adapter

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import battery.lowalarm.xyz.service.AlarmReceiver
import battery.lowalarm.xyz.ui.batterymain.view.IntroQuickAccessDialog
import com.google.gson.Gson
import helper.SwitchCheckedListener
import prefs.PreferenceHelper

class AlarmSwitchListener(val adapter: AlarmAdapter, val position: Int) : SwitchCheckedListener {
    override fun onCheckedChanged(isEnable: Boolean) {
        // Reads the activity kept in AlarmAdapter's companion, and throws if no activity was ever
        // stored there.
        val activity = AlarmAdapter.activity!!
        adapter.alarms!![position].isEnable = isEnable

        if (isEnable) {
            // Only the ids al1, al2 and al3 get a per-alarm flag, and any other id leaves these
            // keys untouched.
            when (adapter.alarms!![position].id) {
                "al1" -> {
                    PreferenceHelper.getInstance(activity).putString("al1","on")
                }
                "al2" -> {
                    PreferenceHelper.getInstance(activity).putString("al2","on")
                }
                "al3" -> {
                    PreferenceHelper.getInstance(activity).putString("al3","on")
                }
            }

        }else{
            when (adapter.alarms!![position].id) {
                "al1" -> {
                    PreferenceHelper.getInstance(activity).putString("al1","off")
                }
                "al2" -> {
                    PreferenceHelper.getInstance(activity).putString("al2","off")
                }
                "al3" -> {
                    PreferenceHelper.getInstance(activity).putString("al3","off")
                }
            }

        }
        // cancel the pending alarm when the switch is turned off
        if (!isEnable) {
            Log.d("intents","cfound")
            val intent =   Intent(activity, AlarmReceiver::class.java)
            intent.putExtra("alarm_data",adapter.alarms!![position])

            // PendingIntent matching uses the component and request code 1111, not the extras, so
            // this finds the one scheduled with the same receiver and code whichever alarm is
            // attached.
            val pendingIntent : PendingIntent? = PendingIntent. getBroadcast(activity,1111, intent, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE)

            if (pendingIntent!=null){
                Log.d("intents","found")
                val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                if (alarmManager != null) {
                    Log.d("intents","founda")

                    // The AlarmManager cancel drops the scheduled delivery, and cancelling the
                    // PendingIntent then removes the token itself.
                    alarmManager.cancel(pendingIntent)
                    pendingIntent.cancel()

                }
            }
        }
        else{
            Log.d("intents","nofound")
        }

        // Saved after the flag change, so a later loadAlarms, such as one run on a ChangeBattery
        // event, reads the new state.
        PreferenceHelper.getInstance(activity)
            .putString("data", Gson().toJson(adapter.alarms))
        // The overlay check runs only when an alarm is turned on. Turning one off never prompts.
        if (isEnable && !Settings.canDrawOverlays(AlarmAdapter.activity!!)) {
            val dialog = IntroQuickAccessDialog()
            dialog.setClickButton(OverlayPermissionClickListener(this))
            dialog.show(activity.supportFragmentManager, "")
        }
    }
}
