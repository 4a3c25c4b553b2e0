package semaphore

/**
 * Function reference that creates the segment with the given id following the previous one.
 */
object SegmentFactoryAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    /**
     * The object itself, exposed as a field so Java callers can reach it.
     */
    @JvmField
    val instance: SegmentFactoryAlt = this
}
