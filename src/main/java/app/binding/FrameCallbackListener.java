/*
 * Choreographer callback that runs the given binding's rebindRunnable on the next frame and
 * ignores the frame time.
 */
package app.binding;

import android.view.Choreographer;

public final class FrameCallbackListener implements Choreographer.FrameCallback {
    public final BindingBase binding;

    public FrameCallbackListener(BindingBase bindingBase) {
        this.binding = bindingBase;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.binding.rebindRunnable.run();
    }
}
