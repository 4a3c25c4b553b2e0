/*
 * Ties a back-press callback to a lifecycle. The constructor registers this object as an observer.
 * Every ON_START adds the callback to the dispatcher and keeps the returned handle, and ON_STOP
 * cancels that handle. ON_DESTROY, or an explicit cancel(), detaches everything.
 */
package backpress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds [onBackPressedCallback] to the dispatcher when [lifecycle] starts, cancels it when the
 * lifecycle stops and removes everything when the lifecycle is destroyed.
 */
internal class LifecycleOnBackPressedCancellable constructor(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycle: Lifecycle,
    private val onBackPressedCallback: OnBackPressedCallback
) : LifecycleEventObserver, Cancellable {
    /**
     * Handle from the latest ON_START. Each start replaces it, and it stays set after ON_STOP
     * until cancel() clears it.
     */
    private var currentCancellable: OnBackPressedCancellable? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            currentCancellable = dispatcher.addCancellableCallback(onBackPressedCallback)
        } else if (event == Lifecycle.Event.ON_STOP) {
            currentCancellable?.cancel()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        // Drops this object from the callback's own set of cancellables, so the callback no longer
        // refers to it.
        onBackPressedCallback.removeCancellable(this)
        currentCancellable?.cancel()
        currentCancellable = null
    }
}
