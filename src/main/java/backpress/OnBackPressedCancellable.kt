/*
 * Undoes one registration of a back-press callback. cancel() removes the callback from the
 * dispatcher's list, ends an in-progress back gesture if this callback owns it, and then detaches
 * itself from the callback.
 */
package backpress

internal class OnBackPressedCancellable constructor(
    private val dispatcher: OnBackPressedDispatcher,
    private val onBackPressedCallback: OnBackPressedCallback
) : Cancellable {
    override fun cancel() {
        dispatcher.onBackPressedCallbacks.remove(onBackPressedCallback)
        if (dispatcher.currentCallback == onBackPressedCallback) {
            onBackPressedCallback.handleOnBackCancelled()
            dispatcher.currentCallback = null
        }
        onBackPressedCallback.removeCancellable(this)
        // Runs the enabled-change hook once and then clears it, so a later cancel does not run it
        // again.
        onBackPressedCallback.enabledChangedCallback?.invoke()
        onBackPressedCallback.enabledChangedCallback = null
    }
}
