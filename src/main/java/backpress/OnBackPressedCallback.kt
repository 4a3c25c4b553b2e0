package backpress

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles a back press while enabled; [remove] drops every registration it was given.
 */
abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
        set(value) {
            field = value
            enabledChangedCallback?.invoke()
        }

    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    /**
     * Set by the dispatcher this callback is registered with, so it hears of enabled changes.
     */
    var enabledChangedCallback: (() -> Unit)? = null

    abstract fun handleOnBackPressed()

    open fun handleOnBackCancelled() {}

    fun remove() = cancellables.forEach { it.cancel() }

    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }
}
