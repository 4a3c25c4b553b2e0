/*
 * Full-screen alarm that rings, counts down and can be snoozed or stopped. getDataFromIntent reads
 * the Alarm extra and shows its pin. It then either schedules a stepped volume ramp or sets the
 * volume and plays at once. doAfterOnCreate wakes the screen, lifts the keyguard and starts a
 * countdown for the alarm's duration. snooze reschedules the alarm through AlarmManager for a
 * listed snooze time, and stop cancels that reschedule; both then end the process.
 */
package battery.lowalarm.xyz.ui

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.ui.BaseBindingFragment
import app.ui.exit.ExitBackCallback
import battery.lowalarm.xyz.R
import battery.lowalarm.xyz.base.BaseActivityNew
import battery.lowalarm.xyz.service.AlarmReceiver
import battery.lowalarm.xyz.ui.batterymain.model.Alarm
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import compat.KeyguardHelper
import app.ui.binding.AlarmBinding
import java.io.File
import java.sql.Time
import kotlin.system.exitProcess
import helper.AudioUtils

class AlarmActivity : BaseActivityNew<AlarmBinding>() {

    /**
     * Filled from the intent in getDataFromIntent. doAfterOnCreate and snoozeAlarm read it with
     * !!, so they throw NullPointerException if it is still null.
     */
    @JvmField var alarm: Alarm? = null
    var mediaPlayer: MediaPlayer? = null

    private var window: Window? = null

    var countDownTimer: AlarmCountDownTimer? = null

    var alarmIntent: PendingIntent? = null

    override fun initFragment(): BaseBindingFragment? {
        return null
    }

    /**
     * True from doAfterOnCreate until stopSound or snoozeAlarm; snooze does nothing while it is
     * false.
     */
    @JvmField var alarmRinging: Boolean = false

    override fun getFrame(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_alarm
    }

    override fun setListener() {

    }

    val backCallback = ExitBackCallback(true, 1)

    override fun doAfterOnCreate() {
        onBackPressedDispatcher.addCallback(backCallback)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // For newer APIs use the new methods
                helpers.WindowHelper.setShowWhenLocked(this)
                helpers.WindowHelper.setTurnScreenOn(this)
            } else {
                // Older APIs get the lock-screen flags in onResume
                getWindow().addFlags(0)
            }

            // Disable keyguard
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The KeyguardHelper call runs only on API 26 and up, and any exception in this block
            // is only logged, so the alarm setup goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                KeyguardHelper.dismissKeyguard(keyguardManager, this)
            }
        } catch (e: Exception) {
            Log.e("AlarmActivity", "Failed to turn screen on and disable keyguard", e)
        }

        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.let { keyguardManager ->
            val keyguardLock = keyguardManager.newKeyguardLock("keyguard")
            // This older lock call runs on every API level, in addition to the calls above.
            keyguardLock.disableKeyguard()
        }

        alarmRinging = true

        // The duration is either "m:s" or "N min". For example, "1:30" gives (1*60+30)*1000 =
        // 90000 ms and "5 min" gives 5*60*1000 = 300000 ms. Any other text, or a non-numeric part,
        // leaves durationMillis at 0.
        val duration = alarm!!.alarmDuration
        var durationMillis: Int = 0
        try {
            if (duration.contains(":")) {
                val time = duration.split(":")
                durationMillis = ((time[0].toInt() * 60 + time[1].toInt()) * 1000)
            } else if (duration.contains("min")) {
                durationMillis = (duration.replace(" min", "").toInt() * 60 * 1000)
            } else {
                Log.e("AlarmActivity", "Invalid time format: $duration")
            }
        } catch (e: NumberFormatException) {
            Log.e("AlarmActivity", "Invalid time format: $duration", e)
        }
        countDownTimer = AlarmCountDownTimer(this, durationMillis.toLong())
        countDownTimer?.start()
    }

    var pin: Int = 0

    lateinit var handler: Handler
    @JvmField var gradualUp: Boolean = false
    @JvmField var targetVolume: Float = 0f
    @JvmField var stepIntervalMs: Int = 0
    var totalDurationMs: Int = 0
    @JvmField var initialVolume = 0f
    @JvmField var volumeLevel: Float = 0f
    lateinit var audioManager: AudioManager
    /**
     * Stops and releases the player and sets it to null. A second call, as onDestroy makes after
     * stop, then only clears alarmRinging.
     */
    fun stopSound() {
        alarmRinging = false
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }

    override fun getDataFromIntent() {
        intent?.let { intent ->
            alarm = intent.getParcelableExtra<Alarm>("alarm_data")
            alarm?.let { alarmdata ->
                pin = alarmdata.pin ?: 0
                handler = Handler()
                // Shows the pin with a percent sign, so 15 becomes "15%"; a null pin was already
                // turned into 0.
                binding.titleText.text = "$pin%"

                // Calculate the target volume from the alarm data
                targetVolume = alarmdata.volume
                stepIntervalMs = 500 // 500 ms intervals
                totalDurationMs = 10000 // 10 seconds
                // Set the initial volume to be 1/10th of the target volume
                initialVolume = targetVolume / 10

                volumeLevel = alarmdata.volume

                audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

                // With these values there are 10000 / 500 = 20 steps. For a target of 10, the
                // start volume is 1 and each step adds (10 - 1) / 20 = 0.45.
                val steps = totalDurationMs / stepIntervalMs
                val volumeStep = (targetVolume - initialVolume) / steps


                if(alarmdata.isGradualUp){
                    gradualUp =true
                    // Only gradualUp is set and the first step is posted 500 ms ahead; this branch
                    // does not call playSound here.
                    handler.postDelayed(VolumeRampRunnable(this,volumeStep), stepIntervalMs.toLong())

                } else{
                    // The float volume is cut to an int, so 7.9 becomes 7; flags 0 asks for no
                    // volume UI.
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            alarmdata.volume.toInt(),
                            0
                    )
                    playSound(alarmdata)
                    Log.d("Volddfdf", " No GradualUp volume")
                }

            }
        }
    }

    fun playSound(alarm: Alarm) {
        // soundType 2 plays the file at soundTextPath and 1 the file at yourSound. Any other value
        // plays a bundled raw sound picked by index.
        if (alarm?.soundType == 2) {
            val soundPath = File(alarm.soundTextPath).absolutePath
            val file = File(alarm.soundTextPath)
            if ((file.exists())) {
                Toast.makeText(this, "Tồn tại", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Không tồn tại", Toast.LENGTH_SHORT).show()
            }

            // The old player is released before it is replaced. MediaPlayer.create can return
            // null, and the later safe calls allow for that.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, Uri.parse(soundPath))
            mediaPlayer?.isLooping = true
        } else if (alarm?.soundType == 1) {
            val soundPath = File(alarm.yourSound).absolutePath

            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, Uri.parse(soundPath))
            mediaPlayer?.isLooping = true
            Toast.makeText(this, "$soundPath", Toast.LENGTH_SHORT).show()
        } else {
            val gson = Gson()
            val soundNames: ArrayList<String> =
                    gson.fromJson(AudioUtils.getSoundListJson(this), object : TypeToken<ArrayList<String>>() {}.type)


            // The JSON list turns sound into a raw resource name, with a null sound using index 0.
            // getIdentifier returns 0 when no resource has that name, which leaves mediaPlayer
            // unchanged.
            val resourceId = resources.getIdentifier(soundNames[alarm?.sound ?: 0], "raw", packageName)

            if (resourceId != 0) {
                mediaPlayer?.release()  // Release the previous media player instance
                mediaPlayer = MediaPlayer.create(this, resourceId)
                mediaPlayer?.isLooping = true
            }

        }
        // Starts whichever player is set, including one kept from an earlier call when no new one
        // was created.
        mediaPlayer?.start()

    }

    fun snooze(view: View) {
        // Only a ringing alarm can be snoozed, and its sound and timer are stopped before
        // rescheduling.
        if (alarmRinging) {
            stopSound()
            countDownTimer?.cancel()
            snoozeAlarm()
        } else {
            Log.d("tick", "alaram false")
        }

    }

    fun stop(view: View) {
        stopSound()
        countDownTimer?.cancel()

        // Cancels only a reschedule this instance made through scheduleAlarm, in AlarmManager and
        // on the PendingIntent itself.
        alarmIntent?.let { intent ->
            (getSystemService(ALARM_SERVICE) as? AlarmManager)?.let { alarmManager ->
                // Alarm is scheduled, cancel it
                alarmManager.cancel(intent)
                intent.cancel()
            }
        }
        finish()
        exitProcess(0)
    }


    fun scheduleAlarm(alarmTime: Long) {
        // The broadcast carries the current alarm under the same "alarm_data" key this activity
        // reads.
        val intent = Intent(this, AlarmReceiver::class.java)
        intent.putExtra("alarm_data", alarm)
        // Use PendingIntent.FLAG_IMMUTABLE in conjunction with PendingIntent.FLAG_UPDATE_CURRENT
        alarmIntent = PendingIntent.getBroadcast(
                this,
                1111,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.let {
            // RTC_WAKEUP with setExact fires at the given wall-clock time in ms and wakes the
            // device. Request code 1111 with FLAG_UPDATE_CURRENT makes later calls reuse one
            // PendingIntent and replace its extras.
            it.setExact(AlarmManager.RTC_WAKEUP, alarmTime, alarmIntent!!)
        }
    }

    fun snoozeAlarm() {
        alarmRinging = false
        // Each listed value schedules now plus its length, so "3 min" is 180 * 1000 = 180000 ms
        // ahead, and then ends the process. Any other value only clears alarmRinging.
        when (alarm!!.snoozeTime) {
            "1 min" -> {
                val time = System.currentTimeMillis() + 60 * 1000
                // Wrapping the value in java.sql.Time and reading time gives back the same
                // millisecond value.
                val alarmTime = Time(time).time
                scheduleAlarm(alarmTime)
                finish()
                exitProcess(0)
            }

            "3 min" -> {
                val time = System.currentTimeMillis() + 180 * 1000
                val alarmTime = Time(time).time

                scheduleAlarm(alarmTime)
                finish()
                exitProcess(0)


            }

            "5 min" -> {
                val time = System.currentTimeMillis() + 300 * 1000
                val alarmTime = Time(time).time
                scheduleAlarm(alarmTime)
                finish()
                exitProcess(0)

            }

            "10 min" -> {
                val time = System.currentTimeMillis() + 600 * 1000
                val alarmTime = Time(time).time
                scheduleAlarm(alarmTime)
                finish()
                exitProcess(0)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSound()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first, because getDataFromIntent reads intent, which would otherwise
        // still be the old one.
        setIntent(intent)
        getDataFromIntent()
        Log.d("AlarmActivity", "New Intent Received: pin = $pin")
    }

    override fun onResume() {
        super.onResume()
        window = getWindow()
        // These flags are added again on every resume, so the window shows over the lock screen
        // and turns the screen on.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
}
