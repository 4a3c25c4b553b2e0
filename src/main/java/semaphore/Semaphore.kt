package semaphore

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Counting semaphore; [owner] is the holder when used as a lock.
 */
class Semaphore(private val permits: Int) {
    @Volatile
    @JvmField
    var owner: Any? = null

    private val available = AtomicInteger(permits)

    /**
     * Gives one permit back, never more than the semaphore started with.
     */
    fun release() {
        available.updateAndGet { if (it < permits) it + 1 else it }
    }

    companion object {
        @JvmField
        val referenceUpdater: AtomicReferenceFieldUpdater<Semaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore::class.java, Any::class.java, "owner")
    }
}
