package battery.lowalarm.xyz.ui;

import battery.lowalarm.xyz.model.ChangeBattery;
import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;

import helper.SwitchCheckedListener;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

/**
 * As switchThree's listener it selects soundType 0 and saves at once, and through onItemSelected it
 * stores minuteText. isEnabled is ignored, so unchecking also selects type 0.
 */
public final class DefaultSoundListener implements SwitchCheckedListener, WheelPicker.OnItemSelectedListener{

    public DefaultSoundListener(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(boolean isEnabled) {
        activity.alarm.soundType=0;
        activity.updateSoundTypeChecks();
        String alarmsJson = new Gson().toJson(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
        EventBus.getDefault().post(new ChangeBattery());



    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        activity.minuteText=(String)data;
        activity.changed=true;
    }

    public final AlarmDetailActivity activity;
}
