/*
 * Binding for the alarm detail layout. The constructor collects 31 views into slots through
 * mapBindings and casts 23 of them into the argument order that AlarmDetailBindingBase expects. It
 * then tags the root RelativeLayout in slot 0 and sets dirtyFlags to 1 under the same lock that
 * clearPendingFlags and hasPendingFlags use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.nn.RichText;
import battery.lowalarm.xyz.util.MySwitch;

import com.aigestudio.wheelpicker.WheelPicker;

public final class AlarmDetailBinding extends AlarmDetailBindingBase {
    /**
     * Slot number for each view id; slot 0 is kept for the root, which is why mapBindings asks for
     * 31 entries although the highest id slot is 30.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.content_layout, 1);
        ids.put(R.id.icon_repeat, 2);
        ids.put(R.id.tv_date, 3);
        ids.put(R.id.rv_list_day, 4);
        ids.put(R.id.sb_volume, 5);
        ids.put(R.id.gradualUpSwitch, 6);
        ids.put(R.id.sp_alarm_repeat, 7);
        ids.put(R.id.switch_status, 8);
        ids.put(R.id.titleText, 9);
        ids.put(R.id.sb_tone, 10);
        ids.put(R.id.icon_time, 11);
        ids.put(R.id.icon_date, 12);
        ids.put(R.id.minute_picker_yourSound, 13);
        ids.put(R.id.second_picker_yourSound, 14);
        ids.put(R.id.action_button, 15);
        ids.put(R.id.switch1, 16);
        ids.put(R.id.switch3, 17);
        ids.put(R.id.ln_fg_alarm_clock, 18);
        ids.put(R.id.switch5, 19);
        ids.put(R.id.tv_sound, 20);
        ids.put(R.id.switch4, 21);
        ids.put(R.id.ed_note, 22);
        ids.put(R.id.icon_note, 23);
        ids.put(R.id.icon_sound, 24);
        ids.put(R.id.switch2, 25);
        ids.put(R.id.fg_tv_note, 26);
        ids.put(R.id.fg_tv_date, 27);
        ids.put(R.id.container_layout, 28);
        ids.put(R.id.fg_tv_clock, 29);
        ids.put(R.id.main_content, 30);
    }

    public AlarmDetailBinding(View root) {
        Object[] bindings = BindingBase.mapBindings(root, 31, viewIdMap);
        // Slots 30, 24, 1, 6, 15, 13 and 14 are cast into locals but not passed on; the casts
        // still throw if the layout holds a different view type at those ids.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[30];
        ImageView imageView = (ImageView) bindings[24];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        MySwitch mySwitch = (MySwitch) bindings[6];
        Button button = (Button) bindings[15];
        WheelPicker firstPicker = (WheelPicker) bindings[13];
        WheelPicker secondPicker = (WheelPicker) bindings[14];
        // The arguments follow the base constructor's order, not slot order. For example, slot 12
        // (icon_date) goes first and ends up in iconDown, and slot 9 (titleText) arrives as
        // tvAlarmClock and becomes valueSecond.
        super(
                root,
                (ImageView) bindings[12],
                (ImageView) bindings[2],
                (ImageView) bindings[11],
                (ImageView) bindings[23],
                (RichText) bindings[27],
                (RichText) bindings[29],
                (RichText) bindings[26],
                (LinearLayout) bindings[18],
                (MySwitch) bindings[8],
                (EditText) bindings[22],
                (FrameLayout) bindings[28],
                (Spinner) bindings[7],
                (RecyclerView) bindings[4],
                (SeekBar) bindings[5],
                (SeekBar) bindings[10],
                (MySwitch) bindings[16],
                (MySwitch) bindings[25],
                (MySwitch) bindings[17],
                (MySwitch) bindings[21],
                (MySwitch) bindings[19],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[20]);

        // All bits are set first and then narrowed to bit 0 inside the lock before invalidateAll;
        // hasPendingFlags reports true until clearPendingFlags zeroes the mask.
        this.dirtyFlags = -1L;
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag("layout/activity_alarm_detail_0");
        this.setRootView(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearPendingFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingFlags() {
        synchronized (this) {
            boolean pending;
            // Any nonzero bit, including the initial 1, counts as pending.
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }
}
