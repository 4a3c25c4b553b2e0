/*
 * Keeps callbacks in the order they were added. On a back press, it searches from the newest end
 * for the first enabled callback and runs only that one. Lifecycle-bound adds go through
 * LifecycleOnBackPressedCancellable. addCancellableCallback appends a callback directly, sets its
 * enabledChangedCallback, and returns an OnBackPressedCancellable for later removal.
 */
package backpress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Sends a back press to the most recently added enabled callback.
 */
class OnBackPressedDispatcher {
    val onBackPressedCallbacks = ArrayDeque<OnBackPressedCallback>()

    /**
     * The callback handling the back gesture in progress, if any.
     */
    var currentCallback: OnBackPressedCallback? = null

    /**
     * The callback is added while [owner] is started and dropped for good once it is destroyed.
     */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        // DESTROYED is a final state, so nothing is registered for such an owner.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback)
    }

    internal fun addCancellableCallback(onBackPressedCallback: OnBackPressedCallback): OnBackPressedCancellable {
        onBackPressedCallbacks.add(onBackPressedCallback)
        updateEnabledCallbacks()
        onBackPressedCallback.enabledChangedCallback = ReceiverInvokeFunction(this, 0)
        return OnBackPressedCancellable(this, onBackPressedCallback)
    }

    fun onBackPressed() {
        // currentCallback is reset before dispatch; when no callback is enabled, the press does
        // nothing here.
        currentCallback = null
        onBackPressedCallbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed()
    }

    /**
     * Nothing is kept of which callbacks are enabled: [onBackPressed] looks for one when it comes.
     */
    fun updateEnabledCallbacks() {
    }
}
