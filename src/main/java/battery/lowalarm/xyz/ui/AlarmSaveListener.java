package battery.lowalarm.xyz.ui;

import android.util.Log;

import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.ui.batterymain.view.AskSaveDialog;
import i5.d_2;
import m4.m_2;
import prefs.PreferenceHelper;

public final class AlarmSaveListener implements AskSaveDialog.ClickButton {
    public final AlarmDetailActivity activity;

    public AlarmSaveListener(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickButton() {
        this.activity.alarm.alarmDuration = this.activity.minuteText + ":" + this.activity.secondText;
        PreferenceHelper preferences = PreferenceHelper.getInstance(this.activity);
        preferences.putString("data", new m_2().e(this.activity.alarms));
        d_2.b().e(new ChangeBattery());
        Log.d("Asasasq", "datasaved");
        AlarmDetailActivity.invokeBackPressed(this.activity);
    }

    @Override
    public final void onClickCancel() {
        AlarmDetailActivity.invokeBackPressedAgain(this.activity);
    }
}
