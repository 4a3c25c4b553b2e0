/*
 * Holds the semaphore's owner reference, which is changed atomically through the shared
 * referenceUpdater; release does nothing.
 */
package semaphore

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The lock side of a semaphore: [owner] is the holder.
 */
class Semaphore {
    @Volatile
    @JvmField
    var owner: Any? = null

    /**
     * Gives a permit back. Nothing here takes permits, so there is no count to raise.
     */
    fun release() {}

    companion object {
        @JvmField
        val referenceUpdater: AtomicReferenceFieldUpdater<Semaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore::class.java, Any::class.java, "owner")
    }
}
