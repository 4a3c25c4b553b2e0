/*
 * Reacts to spinner selections in one of two ways, chosen by kind. Kind 0 stores the picked snooze
 * option into the alarm being edited on AlarmDetailActivity. Any other kind moves a
 * ListPopupWindow's selection to the picked position.
 */
package battery.lowalarm.xyz.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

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
                // The position indexes snoozeOptions directly, so that list must be in the same
                // order as the spinner's entries; each entry is cast to String.
                alarmDetailActivity.alarm.snoozeTime = (String) alarmDetailActivity.snoozeOptions.get(position);
                Log.d("alSnooz", (String) alarmDetailActivity.snoozeOptions.get(position));
                return;
            default:
                // Skips AdapterView.INVALID_POSITION (-1), so only a real row is forwarded to the
                // popup.
                if (position != -1) {
                    // setSelection shows the list selection again (and selects position).
                    ((ListPopupWindow) this.target).setSelection(position);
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
    }
}
