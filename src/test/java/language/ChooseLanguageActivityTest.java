/*
 * Checks ChooseLanguageActivity's list of three languages: tapping a row records its code in
 * activity.state, and after a rebind only the chosen radio button is checked, with
 * LanguageViewHolder.selectedPosition following it.
 */
package language;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import battery.lowalarm.xyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {
    private static RecyclerView layout(ChooseLanguageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.language_list);
        // Robolectric does not lay out views by itself, so the RecyclerView has no child rows
        // until it is measured and laid out; 480x800 is tall enough for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static int checkedRows(RecyclerView list) {
        int mask = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Bit i is set when row i is checked, so 0b001 means only the first row is checked and
            // 0b100 only the third.
            if (((RadioButton) list.getChildAt(i).findViewById(R.id.lang_select)).isChecked()) mask |= 1 << i;
        }
        return mask;
    }

    @Test
    public void listShowsLanguagesAndTapSelects() {
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        RecyclerView list = layout(activity);
        assertEquals(3, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.lang_name)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("es", activity.state.getSelected());
    }

    @Test
    public void onlySelectedRowIsChecked() {
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        RecyclerView list = layout(activity);
        assertEquals(0b001, checkedRows(list));
        list.getChildAt(2).findViewById(R.id.lang_select).performClick();
        // Laying out again rebinds the rows, so every radio button shows the new selection before
        // the mask is taken.
        layout(activity);
        assertEquals(0b100, checkedRows(list));
        // selectedPosition is static, so its value is shared by all holders and is not reset
        // between activity launches.
        assertEquals(2, LanguageViewHolder.selectedPosition);
    }
}
