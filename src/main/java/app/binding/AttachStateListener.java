/*
 * Runs a one-time action when a view attaches: mode 0 runs the rebindRunnable of the binding
 * tagged on the view, and any other mode requests a new insets pass. Both paths unregister the
 * listener.
 */
package app.binding;

import android.view.View;

import androidx.core.view.ViewCompat;

import battery.lowalarm.xyz.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Fixed at construction: 0 picks the rebind path, and every other value picks the insets path.
     */
    public final int mode;

    public AttachStateListener(int mode) {
        this.mode = mode;
    }

    private final void handleAttached(View view) {
    }

    private final void handleDetached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                ((BindingBase) (view != null ? view.getTag(R.id.dataBinding) : null)).rebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                {
                    view.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view);
                    return;
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            default:
                handleDetached(view);
                return;
        }
    }
}
