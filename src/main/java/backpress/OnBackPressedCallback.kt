package backpress

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles a back press while enabled.
 */
abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled

    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    /**
     * Set by the dispatcher this callback is registered with; run once more when that
     * registration is cancelled.
     */
    var enabledChangedCallback: (() -> Unit)? = null

    abstract fun handleOnBackPressed()

    open fun handleOnBackCancelled() {}

    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }
}
