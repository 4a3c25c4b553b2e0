/*
 * Handles the IntroQuickAccessDialog button by opening the system screen that lets this app draw
 * over other apps, addressed to its own package through a package: URI. The screen is started for
 * a result with REQUEST_CODE_SYSTEM_ALERT_WINDOW, the code MainBatteryActivity.onActivityResult
 * checks.
 */
package battery.lowalarm.xyz.ui.batterymain.adapter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import battery.lowalarm.xyz.ui.batterymain.view.IntroQuickAccessDialog
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity

class OverlayPermissionClickListener(private val owner: AlarmSwitchListener) : IntroQuickAccessDialog.ClickButton {
    override fun onClickButton() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${AlarmAdapter.activity!!.packageName}")
        )
        AlarmAdapter.activity!!.startActivityForResult(intent,
            MainBatteryActivity.REQUEST_CODE_SYSTEM_ALERT_WINDOW
        )
    }
}
