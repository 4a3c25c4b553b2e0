package battery.lowalarm.xyz.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import l.D0_2;
import l.s0_2;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerItemSelectedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                AlarmDetailActivity alarmDetailActivity = (AlarmDetailActivity) this.target;
                alarmDetailActivity.alarm.snoozeTime = (String) alarmDetailActivity.snoozeOptions.get(position);
                Log.d("alSnooz", (String) alarmDetailActivity.snoozeOptions.get(position));
                return;
            default:
                if (position != -1) {
                    s0_2 listView = ((D0_2) this.target).c;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    private void resetSelection(AdapterView parent) {
    }

    private void dismissSelection(AdapterView parent) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int kind = this.kind;
    }
}
