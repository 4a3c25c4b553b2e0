/*
 * Checks that a lifecycle-bound back callback fires in STARTED but not in INITIALIZED or CREATED,
 * and that the dispatcher then holds no callbacks.
 */
package backpress;

import static org.junit.Assert.*;

import androidx.lifecycle.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBackPressedDispatcherTest {
    @Test
    public void callbackFollowsLifecycleAndCancels() {
        // A one-slot array lets the owner lambda return a registry that itself needs the owner to
        // be built.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        int[] hits = {0};
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            public void handleOnBackPressed() { hits[0]++; }
        };
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        dispatcher.addCallback(owner, callback);
        dispatcher.onBackPressed();
        // The fresh registry is not yet started, so the enabled callback does not run.
        assertEquals(0, hits[0]);
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        dispatcher.onBackPressed();
        assertEquals(1, hits[0]);
        registry[0].setCurrentState(Lifecycle.State.CREATED);
        dispatcher.onBackPressed();
        assertEquals(1, hits[0]);
        assertTrue(dispatcher.getOnBackPressedCallbacks().isEmpty());
    }
}
