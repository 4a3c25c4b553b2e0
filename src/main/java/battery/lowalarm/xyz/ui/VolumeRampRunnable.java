/*
 * Raises the music stream volume in steps while an AlarmActivity alarm rings, re-posting itself on
 * the activity's handler every stepIntervalMs. Each run adds step to initialVolume, caps it at
 * targetVolume and applies it. The first run while gradualUp is set also starts playback, so sound
 * begins at the low level. It stops once initialVolume reaches targetVolume or volumeLevel.
 */
package battery.lowalarm.xyz.ui;

import android.media.AudioManager;
import android.util.Log;

public final class VolumeRampRunnable implements Runnable {
    public final float step;

    public VolumeRampRunnable(AlarmActivity activity, float step) {
        this.activity = activity;
        this.step = step;
    }

    public final AlarmActivity activity;

    @Override
    public final void run() {
        AlarmActivity alarmActivity = activity;
        Log.d("Volddfdf",alarmActivity.initialVolume+" maxVolume "+alarmActivity.volumeLevel);
        if (alarmActivity.initialVolume < alarmActivity.targetVolume && alarmActivity.initialVolume < alarmActivity.volumeLevel) {
            alarmActivity.initialVolume+=step;
            if(alarmActivity.initialVolume>alarmActivity.targetVolume) alarmActivity.initialVolume=alarmActivity.targetVolume;
            // The float is truncated: with step 0.5 starting at 2.0, runs apply 2 and then 3.
            alarmActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) alarmActivity.initialVolume,0);
            if(alarmActivity.gradualUp){
                alarmActivity.gradualUp=false;
                alarmActivity.playSound(alarmActivity.alarm);
            }

            alarmActivity.handler.postDelayed(this, alarmActivity.stepIntervalMs);
        }
        else {
            alarmActivity.handler.removeCallbacks(this);
        }
    }
}
