/*
 * Handles the two buttons of the save prompt on the alarm detail screen. Saving writes the minute
 * and second text into the current alarm, stores the whole alarm list as JSON under the "data"
 * preference, posts a ChangeBattery event and leaves the screen. Cancelling leaves without saving
 * anything.
 */
package battery.lowalarm.xyz.ui;

import android.util.Log;

import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.ui.batterymain.view.AskSaveDialog;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

public final class AlarmSaveListener implements AskSaveDialog.ClickButton {
    public final AlarmDetailActivity activity;

    public AlarmSaveListener(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickButton() {
        // Example: minuteText "5" and secondText "30" give "5:30"; no padding is added to either
        // part.
        this.activity.alarm.alarmDuration = this.activity.minuteText + ":" + this.activity.secondText;
        PreferenceHelper preferences = PreferenceHelper.getInstance(this.activity);
        preferences.putString("data", new Gson().toJson(this.activity.alarms));
        EventBus.getDefault().post(new ChangeBattery());
        Log.d("Asasasq", "datasaved");
        AlarmDetailActivity.goBack(this.activity);
    }

    @Override
    public final void onClickCancel() {
        AlarmDetailActivity.navigateBack(this.activity);
    }
}
