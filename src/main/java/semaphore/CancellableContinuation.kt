package semaphore

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A continuation that is resumed or cancelled, whichever comes first.
 */
class CancellableContinuation<T>(private val delegate: Continuation<T>) {
    // 0 waiting, 1 resumed, 2 cancelled
    private val state = AtomicInteger(0)

    fun cancel(): Boolean {
        if (!state.compareAndSet(0, 2)) return false
        delegate.resumeWithException(CancellationException())
        return true
    }

    /**
     * If the continuation was cancelled first, [onCancellation] runs instead, so whatever was
     * handed over with [value] is given back.
     */
    fun resume(value: T, onCancellation: (Throwable?) -> Unit) {
        if (state.compareAndSet(0, 1)) delegate.resume(value) else onCancellation(null)
    }
}
