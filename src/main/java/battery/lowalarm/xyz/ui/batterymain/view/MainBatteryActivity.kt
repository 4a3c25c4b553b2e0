/*
 * Main battery screen: it shows charge level, charging state, health, temperature, voltage and
 * design capacity, and lists the stored alarms through AlarmAdapter. doAfterOnCreate sets things
 * up in order: network listener, default al1–al3 flags, share and feedback buttons, permission
 * prompts, seeding the alarm JSON, building the adapter, a battery snapshot, registering
 * mChargingReceiver, then starting BatteryForegroundService if it is not running. After that,
 * battery broadcasts refresh level and health, network broadcasts toggle a banner between onResume
 * and onPause, and ChangeBattery events reload the alarms. onCreate registers with EventBus, and
 * onDestroy undoes that and the charging receiver.
 */
package battery.lowalarm.xyz.ui.batterymain.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import battery.lowalarm.xyz.ExitScreen
import battery.lowalarm.xyz.R
import battery.lowalarm.xyz.base.BaseActivityNew
import battery.lowalarm.xyz.base.feedbackActivity
import battery.lowalarm.xyz.model.ChangeBattery
import battery.lowalarm.xyz.model.StopAlarm
import battery.lowalarm.xyz.service.BatteryForegroundService
import battery.lowalarm.xyz.service.NetworkStateListener
import battery.lowalarm.xyz.service.NetworkStateReceiver
import battery.lowalarm.xyz.ui.batterymain.adapter.AlarmAdapter
import battery.lowalarm.xyz.ui.batterymain.model.Alarm
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.AppState
import app.messaging.PlatformCompat
import app.ui.binding.WaveLoadingBinding
import app.ui.BaseBindingFragment
import menu.MenuOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import prefs.PreferenceHelper
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList

open class MainBatteryActivity 
    : BaseActivityNew<WaveLoadingBinding>(), NetworkStateListener {
    private var soundPlayer: SoundPlayer? = null
    private var shareButton: ImageView? = null
    // The last percent read by getDungLuong. getChargingStatus compares it with 100.
    var chargeLevel = 0
    private var feedback:LinearLayout? = null
    var options = MenuOptions()



    private fun getArrayListFromJson(jsonString: String): ArrayList<Alarm> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Alarm>>() {}.type
        // An empty string makes Gson return null, and the assertion then throws.
        return gson.fromJson<ArrayList<Alarm>>(jsonString, type)!!
    }


    private fun getChargingStatus() {
        //Create a Filter for Battery Changed Event
        val filter =
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        //It gives BATTERY_STATUS_CHARGING or BATTERY_STATUS_DISCHARGING or etc
        val batteryStatus = this.registerReceiver(null, filter)
        val status = batteryStatus!!.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            -1
        )
        // FULL and CHARGING are treated alike, and the text depends on chargeLevel, so getDungLuong
        // must run first. doAfterOnCreate calls it before this.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
            // For example, chargeLevel 100 with status FULL or CHARGING shows completed, and 95
            // while charging shows Charging.
            if (chargeLevel==100){
                binding.chargingStatusText.text="Charging Is Completed"
            }
            else{
                binding.chargingStatusText.text = "Charging"

            }

        } else {
            // Any status other than CHARGING or FULL, including -1 for a missing extra, counts as
            // not charging.
            binding.chargingStatusText.text = "Not Charging"

        }
    }

    private fun getJsonFromPreferences(): String? {
        // Reads the same file and "data" key that saveJsonToPreferences writes, and returns null
        // when nothing was saved.
        return getSharedPreferences("AlaramL", MODE_PRIVATE)
            .getString("data", null)
    }

    private fun loadJSONFromAsset(): String? {

        val json: String

        try {
            val inputStream = assets.open("menu.json")
            val size = inputStream.available()
            // The buffer is sized from available() and filled by a single read call, and those
            // bytes are decoded as UTF-8.
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A missing or unreadable asset yields null, and doAfterOnCreate then skips seeding.
            return null
        }

        return json
    }

    private fun printLog(list: ArrayList<Alarm>) {
        for (alarm in list) {
            Log.d("ArrayLogg", alarm!!.toString())
        }
    }

    private fun registerBroadcast() {
        val filter = IntentFilter()

        // SET THE INTENT ACTION TO LISTEN TO.
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // Adding BATTERY_CHANGED means registration delivers the sticky battery intent at once, so
        // the health text fills right after registerBroadcast.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)

        // THIS BROADCASTRECEIVER (mCHargingReceiver) HANDLES BOTH ACTION_POWER_CONNECTED AND ACTION_POWER_DISCONNECTED
        try { registerReceiver(mChargingReceiver,filter) } catch (e: Exception) { e.printStackTrace() }
    }

    private fun saveJsonToPreferences(json: String) {
        val sharedPreferences = getSharedPreferences(
            "AlaramL",
            MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("data", json)
        // apply writes in the background, but the new value is visible in memory at once, so the
        // getJsonFromPreferences call that follows sees it.
        editor.apply()
    }

    private fun startService() {

        val serviceIntent = Intent(this, BatteryForegroundService::class.java)
        // From API 26 onward the start goes through PlatformCompat.startMainForegroundService, and
        // older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformCompat.startMainForegroundService(this, serviceIntent)
        } else {
            startService(serviceIntent)
        }


    }


    override fun doAfterOnCreate() {
        // Creates networkStateReceiver and registers it. After that, onPause unregisters this same
        // field and onResume registers it again.
        startNetworkBroadcastReceiver(this@MainBatteryActivity)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Only an empty or missing flag is replaced, so a saved "on" or "off" survives restarts.
        // AlarmSwitchListener writes these same keys.
        if(PreferenceHelper.getInstance(this@MainBatteryActivity).getString("al1","")==""){
            PreferenceHelper.getInstance(this@MainBatteryActivity).putString("al1","off")
        }
        if(PreferenceHelper.getInstance(this@MainBatteryActivity).getString("al2","")==""){
            PreferenceHelper.getInstance(this@MainBatteryActivity).putString("al2","off")
        }
        if(PreferenceHelper.getInstance(this@MainBatteryActivity).getString("al3","")==""){
            PreferenceHelper.getInstance(this@MainBatteryActivity).putString("al3","off")
        }
        shareButton=findViewById(R.id.id_sharebtn) 
        feedback=findViewById(R.id.feedback)
           
        feedback!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent =
                    Intent(this@MainBatteryActivity, feedbackActivity::class.java)
                // Opens the feedback screen on top of this one without finishing it.
                startActivity(intent)
            }
        })

        shareButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val context: Context = this@MainBatteryActivity
                try {
                    // Plain-text share of a recommendation line plus a store link built from this
                    // package name. The chooser lets the user pick the target app.
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.at_it))
                        putExtra(
                            Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" + "\n\n"
                                    + "https://play.google.com/store/apps/details?id=" + context.packageName + "\n" + "\n"
                        )
                    }
                    val shareIntent =
                        Intent.createChooser(sendIntent,  "choose one")


                    // Any failure to start the chooser is caught and ignored, so the button does
                    // nothing.
                    context.startActivity(shareIntent)

                } catch (e: Exception) {
                }
            }
        })

        // ask for the overlay permission
        if (!Settings.canDrawOverlays(this)) {
            // Shown on every start until the permission is granted.
            val dialog = AskAgainPermissionDialog()
            dialog.setClickButton(object : AskAgainPermissionDialog.ClickButton {
                override fun onClickButton() {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    // The result arrives in onActivityResult under
                    // REQUEST_CODE_SYSTEM_ALERT_WINDOW.
                    startActivityForResult(intent,
                        REQUEST_CODE_SYSTEM_ALERT_WINDOW
                    )
                }
            })
            dialog.show(supportFragmentManager, null)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request.
            val checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
            }
        }

        // seed the stored alarms from the bundled asset on first start
        var json: String?
        val prefs = getSharedPreferences("AlaramL", MODE_PRIVATE)
        // contains checks the key itself, so any saved value, even an empty one, stops the asset
        // from being copied again.
        if (!prefs.contains("data")) {
            json = loadJSONFromAsset()
            if (json != null) {
                saveJsonToPreferences(json)
            }
        }
        json = getJsonFromPreferences()
        if (json != null) {
            // Decoded only to log each alarm. The adapter's list comes from the PreferenceHelper
            // read below.
            val list = getArrayListFromJson(json)

            printLog(list)
        }
        val gson = Gson()
        val type = object : TypeToken<List<Alarm?>?>() {}.type
        // An empty "data" string from PreferenceHelper gives null here, which the adapter shows as
        // zero rows.
        val alarms = gson.fromJson<List<Alarm>>(
            PreferenceHelper.getInstance(this@MainBatteryActivity)
                .getString("data", ""),
            type
        )
        AlarmAdapter().let {
            // Set before the adapter is attached, because loadAlarms and the row listeners read
            // the activity from this companion field.
            AlarmAdapter.activity = this@MainBatteryActivity
            it.alarms= alarms as MutableList<Alarm>?
            alarmAdapter = it
        }
        binding.alarmRecycler.adapter = alarmAdapter
        val temperature: Float
        val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 shows 31.2°C. A missing extra
        // shows 0.0°C.
        temperature = intent!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f
        binding.temperatureText.text=(temperature).toString()+"°C"
        // EXTRA_VOLTAGE is in millivolts, so 4125 shows 4.125V.
        binding.voltageText.text   = (intent!!.getIntExtra(BatteryManager.EXTRA_VOLTAGE,0)/1000f).toString()+"V"
        getDungLuong()
        // The capacity is truncated to whole mAh, so 4000.0 shows 4000mAh, and a failed reflective
        // lookup shows 0mAh.
        binding.capacityText.text = getBatteryCapacity(this).toInt().toString()+"mAh"

        registerBroadcast()
        getChargingStatus()
        
        // start the foreground service unless it is already running
        var svcCount=0
        val svcName = BatteryForegroundService::class.java.name
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // On recent Android versions, getRunningServices lists only this app's own services, which
        // is enough to find BatteryForegroundService. Any match skips the start.
        for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
            if (svcName == runningServiceInfo.service.className) {
                svcCount++
            }
        }
        if (svcCount == 0) {
            startService()
        }
        // The player is created and set to loop but not started. onDestroy stops and releases it
        // through stopSound.
        soundPlayer = SoundPlayer(this)

        // Posted once setup finishes, for subscribers elsewhere. This class itself subscribes only
        // to ChangeBattery.
        EventBus.getDefault().post(StopAlarm())

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main_battery
    }
   // Reads the design capacity from the hidden PowerProfile class by reflection. Any exception,
   // such as the class or method being absent, is logged and 0.0 is returned.
   @SuppressLint("PrivateApi")
   fun getBatteryCapacity(ctx: Context): Double {
        try {
            val powerProfile =
                Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(ctx)
            return Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
                .invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }
    // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent, so 87 shows "87%". It also
    // updates chargeLevel for getChargingStatus.
    fun getDungLuong() {
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        chargeLevel=level
        binding.batteryLevel.setProgressValue(level)
        binding.batteryLevel.setCenterTitle((level).toString()+"%")
    }

    // Back always leaves through ExitScreen: it clears AppState.active, opens the exit screen and
    // finishes this activity, which then runs onDestroy's cleanup.
    private var onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppState.active = false
            val intent = Intent(this@MainBatteryActivity, ExitScreen::class.java)

            startActivity(intent)
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SYSTEM_ALERT_WINDOW) {
            Settings.canDrawOverlays(this)
        }
    }

    override fun setListener() {
    }

    override fun initFragment(): BaseBindingFragment? {
        return null
    }

    override fun getFrame(): Int {
        return R.id.container_layout
    }

    // Wraps one MediaPlayer for the bundled tone. Once stopSound releases it the field is null, so
    // playSound does nothing and the instance cannot play again.
    open inner class SoundPlayer(private val context: Context) {
        // Khai báo MediaPlayer
        private var mediaPlayer: MediaPlayer? = null

        // Hàm để phát âm thanh
        fun playSound() {
            if (mediaPlayer != null && mediaPlayer is MediaPlayer) {
                mediaPlayer!!.start()
            }
        }

        // Hàm để dừng phát âm thanh
        fun stopSound() {
            if (mediaPlayer != null && mediaPlayer is MediaPlayer) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release() // Giải phóng tài nguyên
                mediaPlayer = null // Đặt lại mediaPlayer
            }
        }

        // Khởi tạo MediaPlayer
        init {
            mediaPlayer =
                MediaPlayer.create(context, R.raw.good_beat_601191)
            mediaPlayer!!.isLooping = true // Đặt chế độ lặp lại
        }
    }

    // Both network callbacks only toggle the banner: hidden while connected, shown while not.
    override fun networkUnavailable() {
        binding.networkBanner.visibility = View.VISIBLE
    }

    override fun networkAvailable() {
        binding.networkBanner.visibility = View.GONE
    }

    private var networkStateReceiver: NetworkStateReceiver? = null

    // From API 33 registration goes through PlatformCompat.registerPrivateReceiver, and earlier
    // versions use the plain registerReceiver. Both use networkStateReceiver, which
    // startNetworkBroadcastReceiver must set first.
    fun registerNetworkBroadcastReceiver(context: Context) {
        if (Build.VERSION.SDK_INT >= 33) {
            PlatformCompat.registerPrivateReceiver(context, networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } else {
            context.registerReceiver(networkStateReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Same as context.registerReceiver()
     *
     * @param context
     */
    fun startNetworkBroadcastReceiver(context: Context) {
        val receiver = NetworkStateReceiver()
        networkStateReceiver = receiver
        // The cast throws unless context implements NetworkStateListener, which this activity
        // does.
        val listener = context as NetworkStateListener
        Log.i("NetworkStateReceiver", "addListener() - listeners.add(networkStateReceiverListener) + notifyState(networkStateReceiverListener);")
        receiver.listeners.add(listener)
        // report the last known state to the new listener
        val connected: Boolean? = receiver.connected
        // A null connected means no state is known yet, so the new listener is not told anything
        // until a broadcast arrives.
        if (connected != null) {
            if (connected) {
                listener.networkAvailable()
            } else {
                listener.networkUnavailable()
            }
        }
        registerNetworkBroadcastReceiver(context)
    }

    /**
     * Same as context.unregisterReceiver()
     *
     * @param context
     */
    fun unregisterNetworkBroadcastReceiver(context: Context) {
        // Unregistering a receiver that is not currently registered throws
        // IllegalArgumentException, so this relies on the onResume and onPause pairing.
        context.unregisterReceiver(networkStateReceiver)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onChangeBattery receive ChangeBattery posts until onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with registerBroadcast in doAfterOnCreate. The sound player is released last.
        unregisterReceiver(mChargingReceiver)
        soundPlayer?.stopSound()
    }

    override fun onResume() {
        registerNetworkBroadcastReceiver(this)
        super.onResume()
    }

    override fun onPause() {
        unregisterNetworkBroadcastReceiver(this)
        super.onPause()
    }
    // One receiver serves all three actions. Connect and disconnect set the charging text, and
    // each battery-change broadcast refreshes the level through getDungLuong and maps EXTRA_HEALTH
    // to a label.
    private val mChargingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    binding.chargingStatusText.text = "Charging"
                }
                Intent.ACTION_POWER_DISCONNECTED -> {
                    binding.chargingStatusText.text = "Not Charging"

                }
                Intent.ACTION_BATTERY_CHANGED -> {
getDungLuong()
                    // A missing extra gives 0, which matches none of the health constants, so the
                    // previous label stays.
                    val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)

                    if (health == BatteryManager.BATTERY_HEALTH_COLD) {
                        binding.healthText.text="Cold"

                    }
                    if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                        binding.healthText.text="Dead"
                    }
                    if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                        binding.healthText.text = "Good"
                    }
                    if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                        binding.healthText.text = "OverHeat"
                    }
                    if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                        binding.healthText.text = "Over voltage"
                    }
                    if (health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                        binding.healthText.text = "Unknown"
                    }
                    if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                        binding.healthText.text = "Unspecified Failure"
                    }
                }
            }
        }
    }
    @Subscribe
    fun onChangeBattery(event: ChangeBattery?) {
        alarmAdapter!!.loadAlarms()
    }

    companion object {
        private const val ADMOB_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"
        /**
         * Shared by OverlayPermissionClickListener and the dialog in doAfterOnCreate, so
         * onActivityResult recognises both overlay requests.
         */
        const val REQUEST_CODE_SYSTEM_ALERT_WINDOW = 79
        private const val ADMOB_AD_UNIT_ID_LIVE = "YOUR_ADMOB_AD_UNIT_ID"
        private const val TAG = "MainBatteryActivity"

        @JvmStatic
        fun startScreen(context: Context) {
        }
    }

    override fun getDataFromIntent() {
    }
   // Set in doAfterOnCreate and read by onChangeBattery.
   private var alarmAdapter: AlarmAdapter? = null
}
