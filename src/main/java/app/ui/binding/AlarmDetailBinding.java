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
import battery.lowalarm.xyz.nn.RichText;
import battery.lowalarm.xyz.util.MySwitch;

import com.aigestudio.wheelpicker.WheelPicker;

public final class AlarmDetailBinding extends AlarmDetailBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 30 for 30 view ids; with slot 0 for the root that gives the 31 passed to
        // mapBindings. Adding a view means a new slot and raising that count.
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131361965, 1);
        ids.put(2131361908, 2);
        ids.put(2131362396, 3);
        ids.put(2131362249, 4);
        ids.put(2131362285, 5);
        ids.put(2131362048, 6);
        ids.put(2131362181, 7);
        ids.put(2131361926, 8);
        ids.put(2131362401, 9);
        ids.put(2131362286, 10);
        ids.put(2131361911, 11);
        ids.put(2131361907, 12);
        ids.put(2131362438, 13);
        ids.put(2131362439, 14);
        ids.put(2131362291, 15);
        ids.put(2131362333, 16);
        ids.put(2131362334, 17);
        ids.put(2131361920, 18);
        ids.put(2131362336, 19);
        ids.put(2131362406, 20);
        ids.put(2131362335, 21);
        ids.put(2131362006, 22);
        ids.put(2131361915, 23);
        ids.put(2131361916, 24);
        ids.put(2131362337, 25);
        ids.put(2131361919, 26);
        ids.put(2131361917, 27);
        ids.put(2131362033, 28);
        ids.put(2131361918, 29);
        // Slot 30 is the RelativeLayout cast below, distinct from the root in slot 0.
        ids.put(2131361888, 30);
    }

    public AlarmDetailBinding(View root) {
        Object[] bindings = BindingBase.mapBindings(root, 31, viewIdMap);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[30];
        ImageView imageView = (ImageView) bindings[24];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        MySwitch mySwitch = (MySwitch) bindings[6];
        Button button = (Button) bindings[15];
        WheelPicker firstPicker = (WheelPicker) bindings[13];
        WheelPicker secondPicker = (WheelPicker) bindings[14];
        // Argument order follows the base constructor, not slot order; for example iconDate is
        // slot 12 and iconRepeat slot 2.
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

        this.dirtyFlags = -1L;
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag("layout/activity_alarm_detail_0");
        this.setRootView(root);
        // One pending bit, so the first check after construction reports work to do.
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
        // Read under the same lock clearPendingFlags writes with, so a clear on another thread is
        // seen.
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }
}
