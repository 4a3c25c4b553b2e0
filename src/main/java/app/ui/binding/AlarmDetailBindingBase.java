package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.nn.RichText;
import battery.lowalarm.xyz.util.MySwitch;

/**
 * Holds the alarm-detail views by role; the constructor stores each argument unchanged, so
 * argument order must match what the subclass passes.
 */
public abstract class AlarmDetailBindingBase extends BindingBase {

    public final ImageView iconDate;
    public final ImageView iconRepeat;
    public final ImageView iconTime;
    public final ImageView iconNote;
    public final RichText fgTvDate;
    public final RichText fgTvClock;
    public final RichText fgTvNote;
    public final LinearLayout lnFgAlarmClock;
    public final MySwitch switchStatus;
    public final EditText edNote;
    public final FrameLayout fgWheelAddAlarm;
    public final Spinner spAlarmRepeat;
    public final RecyclerView rvListDay;
    public final SeekBar sbVolume;
    public final SeekBar sbTone;
    /**
     * switch1 to switch5 come from slots 16, 25, 17, 21 and 19 in AlarmDetailBinding, so their
     * numbering does not follow slot order.
     */
    public final MySwitch switch1;
    public final MySwitch switch2;
    public final MySwitch switch3;
    public final MySwitch switch4;
    public final MySwitch switch5;
    public final TextView tvDate;
    public final TextView tvAlarmClock;
    public final TextView tvSound;

    /**
     * Parameters are positional and many share a type (five MySwitch, two SeekBar, three
     * RichText); swapping two of the same type compiles but binds the wrong view.
     */
    public AlarmDetailBindingBase(View root, ImageView iconDate, ImageView iconRepeat, ImageView iconTime,
            ImageView iconNote, RichText fgTvDate, RichText fgTvClock, RichText fgTvNote, LinearLayout lnFgAlarmClock,
            MySwitch switchStatus, EditText edNote, FrameLayout fgWheelAddAlarm, Spinner spAlarmRepeat,
            RecyclerView rvListDay, SeekBar sbVolume, SeekBar sbTone, MySwitch switch1, MySwitch switch2,
            MySwitch switch3, MySwitch switch4, MySwitch switch5, TextView tvDate, TextView tvAlarmClock,
            TextView tvSound) {
        super(null, root, 0);
        this.iconDate = iconDate;
        this.iconRepeat = iconRepeat;
        this.iconTime = iconTime;
        this.iconNote = iconNote;
        this.fgTvDate = fgTvDate;
        this.fgTvClock = fgTvClock;
        this.fgTvNote = fgTvNote;
        this.lnFgAlarmClock = lnFgAlarmClock;
        this.switchStatus = switchStatus;
        this.edNote = edNote;
        this.fgWheelAddAlarm = fgWheelAddAlarm;
        this.spAlarmRepeat = spAlarmRepeat;
        this.rvListDay = rvListDay;
        this.sbVolume = sbVolume;
        this.sbTone = sbTone;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.tvDate = tvDate;
        this.tvAlarmClock = tvAlarmClock;
        this.tvSound = tvSound;
    }
}
