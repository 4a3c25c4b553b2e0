package semaphore

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Counting semaphore whose waiters are continuations; [owner] is the holder when used as a lock.
 */
class Semaphore(permits: Int) {
    @Volatile
    @JvmField
    var owner: Any? = null

    private val permits = AtomicInteger(permits)
    private val waiters = ConcurrentLinkedQueue<CancellableContinuation<Unit>>()

    val availablePermits: Int
        get() = permits.get()

    fun tryAcquire(): Boolean {
        while (true) {
            val available = permits.get()
            if (available <= 0) return false
            if (permits.compareAndSet(available, available - 1)) return true
        }
    }

    /**
     * Takes a permit at once or queues [continuation] until one is released.
     */
    fun acquire(continuation: CancellableContinuation<Unit>) {
        if (tryAcquire()) continuation.resume(Unit) {} else waiters.add(continuation)
    }

    /**
     * Hands the permit to the first waiter; one that was cancelled meanwhile releases it again.
     */
    fun release() {
        val waiter = waiters.poll()
        if (waiter == null) permits.incrementAndGet() else waiter.resume(Unit, SemaphoreCancelHandler(this, waiter, 0))
    }

    companion object {
        @JvmField
        val referenceUpdater: AtomicReferenceFieldUpdater<Semaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore::class.java, Any::class.java, "owner")
    }
}
