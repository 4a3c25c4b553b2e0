/*
 * Selecting the switch saves the whole alarm list to preference key "data" at once and posts
 * ChangeBattery. It then focuses noteInput and asks for the soft keyboard, so the sound text can
 * be typed. The picker role only records the value and flags the edit, leaving any save to the
 * back-navigation flow.
 */
package battery.lowalarm.xyz.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import battery.lowalarm.xyz.model.ChangeBattery;
import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;

import helper.SwitchCheckedListener;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

/**
 * Two roles: as switchFour's listener it selects soundType 2, and through onItemSelected it stores
 * secondText.
 */
public final class YourSoundListener implements SwitchCheckedListener, WheelPicker.OnItemSelectedListener{

    public YourSoundListener(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(boolean isEnabled) {
        // isEnabled is ignored, so unchecking switchFour also selects type 2;
        // updateSoundTypeChecks then checks it again and unchecks the other two.
        activity.alarm.soundType=2;
        activity.updateSoundTypeChecks();
        String alarmsJson = new Gson().toJson(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
        EventBus.getDefault().post(new ChangeBattery());
        activity.getBinding().noteInput.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.getBinding().noteInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        activity.secondText=(String)data;
        activity.changed=true;
    }

    public final AlarmDetailActivity activity;
}
