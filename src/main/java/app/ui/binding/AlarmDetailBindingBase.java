/*
 * Holds the alarm detail layout's views as final fields, each set once from the matching
 * constructor argument. Several are renamed on the way: the four icon arguments (date, repeat,
 * time, note) become iconDown, iconLeft, iconUp and iconRight, and the three fg_tv labels (date,
 * clock, note) become labelFirst to labelThird.
 */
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

public abstract class AlarmDetailBindingBase extends BindingBase {

    public final ImageView iconDown;
    public final ImageView iconLeft;
    public final ImageView iconUp;
    public final ImageView iconRight;
    public final RichText labelFirst;
    public final RichText labelSecond;
    public final RichText labelThird;
    /**
     * Set from lnFgAlarmClock, which is the slot 18 LinearLayout.
     */
    public final LinearLayout switchContainer;
    public final MySwitch mainSwitch;
    public final EditText noteInput;
    /**
     * Keeps the argument's name; it is filled from the container_layout slot (28).
     */
    public final FrameLayout fgWheelAddAlarm;
    public final Spinner repeatSpinner;
    public final RecyclerView daysList;
    public final SeekBar volumeBar;
    public final SeekBar toneBar;
    /**
     * switchOne to switchFive come from slots 16, 25, 17, 21 and 19 in AlarmDetailBinding, so their
     * numbering does not follow slot order.
     */
    public final MySwitch switchOne;
    public final MySwitch switchTwo;
    public final MySwitch switchThree;
    public final MySwitch switchFour;
    public final MySwitch switchFive;
    /**
     * valueFirst, valueSecond and valueThird take tvDate, tvAlarmClock and tvSound; the subclass
     * fills tvAlarmClock from the titleText slot.
     */
    public final TextView valueFirst;
    public final TextView valueSecond;
    public final TextView valueThird;

    /**
     * The argument order must match the super call in AlarmDetailBinding. Neighbouring arguments
     * share types (four ImageViews, five MySwitches in a row), so a swap would still compile but
     * bind the wrong view.
     */
    public AlarmDetailBindingBase(View root, ImageView iconDate, ImageView iconRepeat, ImageView iconTime,
            ImageView iconNote, RichText fgTvDate, RichText fgTvClock, RichText fgTvNote, LinearLayout lnFgAlarmClock,
            MySwitch switchStatus, EditText edNote, FrameLayout fgWheelAddAlarm, Spinner spAlarmRepeat,
            RecyclerView rvListDay, SeekBar sbVolume, SeekBar sbTone, MySwitch switch1, MySwitch switch2,
            MySwitch switch3, MySwitch switch4, MySwitch switch5, TextView tvDate, TextView tvAlarmClock,
            TextView tvSound) {
        // Passes null and 0 around the root, as every base binding class in these files does.
        super(null, root, 0);
        this.iconDown = iconDate;
        this.iconLeft = iconRepeat;
        this.iconUp = iconTime;
        this.iconRight = iconNote;
        this.labelFirst = fgTvDate;
        this.labelSecond = fgTvClock;
        this.labelThird = fgTvNote;
        this.switchContainer = lnFgAlarmClock;
        this.mainSwitch = switchStatus;
        this.noteInput = edNote;
        this.fgWheelAddAlarm = fgWheelAddAlarm;
        this.repeatSpinner = spAlarmRepeat;
        this.daysList = rvListDay;
        this.volumeBar = sbVolume;
        this.toneBar = sbTone;
        this.switchOne = switch1;
        this.switchTwo = switch2;
        this.switchThree = switch3;
        this.switchFour = switch4;
        this.switchFive = switch5;
        this.valueFirst = tvDate;
        this.valueSecond = tvAlarmClock;
        this.valueThird = tvSound;
    }
}
