/*
 * Entry screen that sends returning users on and prepares permissions for new ones. onCreate reads
 * the private "prefs" store. When firstRun is true, it opens MainBatteryActivity if isSubscribed
 * is true and SubsciptionActivity otherwise, and finishes. Otherwise it picks a permission list by
 * API level and hands the continue button to a PermissionClickListener.
 */
package battery.lowalarm.xyz

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.widget.Button
import app.ui.exit.ActivityBackCallback
import battery.lowalarm.xyz.ui.SubsciptionActivity
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity
import androidx.appcompat.app.AppCompatActivity

class _FirstActivity : AppCompatActivity() {
    lateinit var permissions: Array<String>
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)

        onBackPressedDispatcher.addCallback(backCallback)

        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()

        if (prefs.getBoolean("firstRun", false)) {
            val intent =
                if (prefs.getBoolean("isSubscribed", false)) Intent(this, MainBatteryActivity::class.java)
                else Intent(this, SubsciptionActivity::class.java)
            startActivity(intent)
            finish()
            // Returning here skips the permission setup, so permissions stays uninitialized on
            // this path.
            return
        }

        // API 33 and up asks for notifications and audio media, API 29 to 32 for read storage
        // only, and API 28 or lower for both read and write storage.
        permissions =
            when {
                Build.VERSION.SDK_INT >= 33 -> arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.READ_MEDIA_AUDIO
                )

                Build.VERSION.SDK_INT > 28 -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )

                else -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

        findViewById<Button>(R.id.continueid).setOnClickListener(helpers.PermissionClickListener(this, 1))
    }

    val backCallback = ActivityBackCallback(this, 0)
}
