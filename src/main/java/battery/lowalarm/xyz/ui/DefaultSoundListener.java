package battery.lowalarm.xyz.ui;

import battery.lowalarm.xyz.model.ChangeBattery;
import helper.SwitchCheckedListener;
import prefs.PreferenceHelper;

/**
 * As switchThree's listener it selects soundType 0 and saves at once, and through a(Object) it
 * stores minuteText. isEnabled is ignored, so unchecking also selects type 0.
 */
public final class DefaultSoundListener implements SwitchCheckedListener, h1.b_2{

    public DefaultSoundListener(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(boolean isEnabled) {
        activity.alarm.soundType=0;
        activity.updateSoundTypeChecks();
        String alarmsJson1 = new m4.m_2().e(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson1);
        i5.d_2.b().e(new ChangeBattery());



    }

    @Override
    public void a(Object data) {

        activity.minuteText=(String)data;
        activity.changed=true;
    }

    public final AlarmDetailActivity activity;
}
