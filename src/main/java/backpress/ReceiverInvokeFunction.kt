/*
 * Calls updateEnabledCallbacks() on the receiver, which must be an OnBackPressedDispatcher; both
 * branches do the same, so caseIndex never changes the result.
 */
package backpress

/**
 * Invokes a member function with a receiver.
 */
internal class ReceiverInvokeFunction<T> constructor(
    private val receiver: T,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke(): Unit = when (caseIndex) {
        0 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
        else -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
    }
}
