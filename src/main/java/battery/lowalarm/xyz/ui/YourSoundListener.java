package battery.lowalarm.xyz.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import battery.lowalarm.xyz.model.ChangeBattery;
import helper.SwitchCheckedListener;
import prefs.PreferenceHelper;

/**
 * Two roles: as switchFour's listener it selects soundType 2, and through a(Object) it stores
 * secondText.
 */
public final class YourSoundListener implements SwitchCheckedListener, h1.b_2{

    public YourSoundListener(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(boolean isEnabled) {
        // Any callback, on or off, forces type 2 and saves at once, unlike the toggles that only
        // set changed.
        activity.alarm.soundType=2;
        activity.updateSoundTypeChecks();
        String alarmsJson1 = new m4.m_2().e(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson1);
        i5.d_2.b().e(new ChangeBattery());
        // Moves focus to noteInput and asks for the soft keyboard there.
        activity.getBinding().noteInput.requestFocus();
        EditText editText = activity.getBinding().noteInput;
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void a(Object data) {

        activity.secondText=(String)data;
        activity.changed=true;
    }

    public final AlarmDetailActivity activity;
}
