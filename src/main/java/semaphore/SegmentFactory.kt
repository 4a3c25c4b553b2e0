package semaphore

/**
 * Function reference that creates the segment with the given id following [p2].
 */
internal class SegmentFactory private constructor() : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * p1 is the new segment's id and p2 its predecessor, which may be null.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        /**
         * A single shared instance, exposed as a static field.
         */
        @JvmField
        val instance: SegmentFactory = SegmentFactory()
    }
}
