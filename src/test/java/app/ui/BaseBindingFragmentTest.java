/*
 * Checks that BaseBindingFragment inflates FragmentBlankBinding as the fragment's view and runs
 * setupData before setupViews.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import battery.lowalarm.xyz.base.BaseActivityBlank;
import binding.FragmentBlankBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentTest {
    public static class BlankFragment extends BaseBindingFragment {
        /**
         * Records the order of the two setup hooks.
         */
        String calls = "";

        @Override
        public void setupData() {
            calls += "data,";
        }

        @Override
        public void setupViews() {
            calls += "views";
        }
    }

    @Test
    public void inflatesFragmentBlankThroughTheMapperThenSetsUp() {
        BaseActivityBlank activity = Robolectric.buildActivity(BaseActivityBlank.class).setup().get();
        BlankFragment fragment = new BlankFragment();
        // commitNow runs the transaction synchronously, so the view exists and the setup calls
        // have run before the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.binding instanceof FragmentBlankBinding);
        // The binding's root must be the very view the fragment returned.
        assertSame(fragment.binding.root, fragment.getView());
        assertSame(activity, fragment.baseActivity);
        // Data setup runs before view setup, each exactly once.
        assertEquals("data,views", fragment.calls);
    }
}
