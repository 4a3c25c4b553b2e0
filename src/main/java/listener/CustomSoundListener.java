/*
 * Reacts to a sound-type switch turning on. It sets the open alarm's soundType to 1 and redraws
 * the switch checks. It then rewrites the full alarm list as JSON under "data" and posts
 * ChangeBattery on the default EventBus.
 */
package listener;

import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.ui.AlarmDetailActivity;
import com.google.gson.Gson;

import helper.SwitchCheckedListener;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

/**
 * As switchFive's listener it selects soundType 1 (the user's own audio) and saves at once, like
 * the other sound-type switches.
 */
public final class CustomSoundListener implements SwitchCheckedListener {

    public CustomSoundListener(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(boolean isEnabled) {
        // Set before updateSoundTypeChecks so the redrawn checks read the new value.
        activity.alarm.soundType=1;
        activity.updateSoundTypeChecks();
        String alarmsJson = new Gson().toJson(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
        EventBus.getDefault().post(new ChangeBattery());
    }

    public final AlarmDetailActivity activity;
}
