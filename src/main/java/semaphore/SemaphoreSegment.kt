package semaphore

/**
 * One segment of the semaphore's waiter list: its id, the segment before it (null for the first)
 * and how many pointers reference it.
 */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
