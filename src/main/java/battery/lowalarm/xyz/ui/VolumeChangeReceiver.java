/*
 * Keeps the alarm screen's volume bar in step with the music stream volume as system volume
 * broadcasts arrive.
 */
package battery.lowalarm.xyz.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class VolumeChangeReceiver extends BroadcastReceiver {
    public final AlarmDetailActivity activity;
    public int eventCount = 0;

    public VolumeChangeReceiver(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The counter rises for every broadcast, whatever its action. So, for example, the 3rd,
        // 6th and 9th deliveries update the bar only if they are volume changes.
        this.eventCount++;
        // Only every third volume broadcast updates the seek bar
        if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && this.eventCount % 3 == 0) {
            int streamVolume = AlarmDetailActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.activity.getBinding().volumeBar.setProgress(streamVolume);
        }
    }
}
