/*
 * Cancellation handler for a semaphore waiter. Case 0 only calls release(). Any other case first
 * sets the semaphore's reference field to null through referenceUpdater and then releases.
 */
package semaphore

internal class SemaphoreCancelHandler constructor(
    private val semaphore: Semaphore,
    private val cancellable: CancellableContinuation<*>,
    private val caseIndex: Int
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (caseIndex) {
            0 -> {
                semaphore.release()
            }
            else -> {
                // Clear the updated reference before releasing
                Semaphore.referenceUpdater.set(semaphore, null)
                semaphore.release()
            }
        }
    }
}
