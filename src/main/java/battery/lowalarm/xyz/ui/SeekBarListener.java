/*
 * Serves AlarmDetailActivity's two seek bars, chosen by mode. Mode 0 serves toneBar and copies its
 * progress into the percent label and alarm.pin. Any other mode serves volumeBar: it applies
 * progress directly to the system music stream and stores it as alarm.volume. Both modes mark the
 * screen changed even when progress is set in code, since fromUser is ignored.
 */
package battery.lowalarm.xyz.ui;

import android.media.AudioManager;
import android.util.Log;
import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final  AlarmDetailActivity activity;
    public final int mode;

    public SeekBarListener(AlarmDetailActivity activity,int mode) {
        this.activity=activity;
        this.mode=mode;

    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode){
            case  0:{
                activity.getBinding().valueSecond.setText(activity.getBinding().toneBar.getProgress() + "%");
                activity.alarm.pin= activity.getBinding().toneBar.getProgress();
                activity.changed=true;
                break;
            }
            default:{
                activity.changed=true;
                // Uses the static audioManager, so doAfterOnCreate must have set it before this
                // bar moves.
                AlarmDetailActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                activity.alarm.volume = progress;
                Log.d("Volddfdf seek", activity.alarm.volume+"");

                break;
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        switch (mode){
            case  0:{
                break;
            }
            default:{
                break;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode){
            case  0:{
                break;
            }
            default:{
                break;
            }
        }
    }
}
