package battery.lowalarm.xyz.ui;

import android.text.Editable;
import android.text.TextWatcher;

import battery.lowalarm.xyz.model.ChangeBattery;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

/**
 * Every text change writes alarm.soundText and persists the whole alarm list without setting
 * changed, so typing is saved even if the save dialog is later declined.
 */
public final class SoundTextWatcher implements TextWatcher {
    public final   AlarmDetailActivity activity;

     public SoundTextWatcher(AlarmDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This method is called before the text is changed
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method is called while the text is being changed
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This method is called after the text has changed

        activity.alarm.soundText=s.toString();
        String alarmsJson = new Gson().toJson(activity.alarms);
        PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
        EventBus.getDefault().post(new ChangeBattery());
    }
}
