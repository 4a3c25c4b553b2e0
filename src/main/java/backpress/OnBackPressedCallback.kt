/*
 * isEnabled can be changed at any time, and the dispatcher reads it at each press. Only
 * handleOnBackPressed has to be written; handleOnBackCancelled does nothing unless a subclass
 * overrides it.
 */
package backpress

/**
 * Handles a back press while enabled.
 */
abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled

    /**
     * Set by the dispatcher this callback is registered with; run once more when that
     * registration is cancelled.
     */
    var enabledChangedCallback: (() -> Unit)? = null

    abstract fun handleOnBackPressed()

    open fun handleOnBackCancelled() {}

    /**
     * Told when a registration of this callback is cancelled. The callback keeps no list of its
     * registrations: the dispatcher and the lifecycle hold them.
     */
    fun removeCancellable(cancellable: Cancellable) {}
}
