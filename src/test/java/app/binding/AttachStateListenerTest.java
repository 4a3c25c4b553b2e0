/*
 * Checks that a binding with pending changes rebinds once when its root is attached, and again on
 * the next frame.
 */
package app.binding;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AttachStateListenerTest {
    @Test
    public void attachAndFrameRunPendingRebind() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View root = new View(activity);
        int[] rebinds = {0};
        // hasPendingFlags always reports work, and each clearPendingFlags call is counted as one
        // rebind.
        BindingBase binding = new BindingBase(null, root, 0) {
            public boolean hasPendingFlags() { return true; }
            public void clearPendingFlags() { rebinds[0]++; }
        };
        binding.setRootView(root);
        root.addOnAttachStateChangeListener(new AttachStateListener(0));
        // setContentView attaches root to the window, which fires the attach listener registered
        // just above.
        activity.setContentView(root);
        assertEquals(1, rebinds[0]);
        new FrameCallbackListener(binding).doFrame(0);
        assertEquals(2, rebinds[0]);
    }
}
