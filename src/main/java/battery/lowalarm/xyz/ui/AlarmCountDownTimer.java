/*
 * A countdown timer with two modes fixed by the constructor. Mode 0 times an ringing AlarmActivity
 * in one-second ticks that log the seconds left; when it finishes, it silences the activity and
 * calls snoozeAlarm. Mode 1 runs for two seconds for SplashActivity, then fills its progress bar
 * to 2000 and opens the first screen. The host is stored as the shared base type and cast back in
 * onFinish by mode, so mode and host type must stay paired as the constructors set them.
 */
package battery.lowalarm.xyz.ui;

import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;

import battery.lowalarm.xyz.base.BaseActivityNew;
import battery.lowalarm.xyz.ui.splash.SplashActivity;

public final class AlarmCountDownTimer extends CountDownTimer {

    public AlarmCountDownTimer(AlarmActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        mode=0;
        host = activity;

    }

    public AlarmCountDownTimer(SplashActivity activity) {
        super(2000, 500);
        mode=1;
        host =  activity;

    }
    private void pause(long number){

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch(mode){
            case 0:{
                long secondsRemaining = millisUntilFinished / 1000;
                Log.d("tick",""+secondsRemaining);
                break;
            }
            default:{

            }

        }

    }

    @Override
    public final void onFinish() {
        switch(mode){
            case 0:{
                AlarmActivity activity = ((AlarmActivity)host);

                    activity.alarmRinging = false;
                    activity.stopSound();

                    activity.snoozeAlarm();

                break;
            }
            default:{
                // The animated setProgress overload is used only above API level N; older devices
                // get the plain call.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    ((SplashActivity)host).getBinding().progressBar.setProgress(2000, true);
                } else {
                    ((SplashActivity)host).getBinding().progressBar.setProgress(2000);
                }
                ((SplashActivity)host).openFirstScreen();
            }

        }

    }
    public final BaseActivityNew host;
    public final int mode;
}
