/*
 * Runs three steps in order on each click. The permission request is only started, not awaited, so
 * the get-started screen opens right away whatever the user answers. apply writes firstRun
 * asynchronously.
 */
package helpers

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import battery.lowalarm.xyz._FirstActivity
import battery.lowalarm.xyz._Getstart_Activity

/**
 * Continue on the first screen: asks for the activity's permissions under requestCode, records
 * that the first run is done and opens the get-started screen.
 */
class PermissionClickListener(val activity: _FirstActivity, val requestCode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityCompat.requestPermissions(activity, activity.permissions, requestCode)
        activity.prefsEditor.putBoolean("firstRun", true).apply()
        activity.startActivity(Intent(activity, _Getstart_Activity::class.java))
    }
}
