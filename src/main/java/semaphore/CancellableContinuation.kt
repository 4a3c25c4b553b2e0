package semaphore

/**
 * A waiter on a [Semaphore]; its cancel handler gives the permit back.
 */
class CancellableContinuation<T>
