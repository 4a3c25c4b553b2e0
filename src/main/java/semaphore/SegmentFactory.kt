package semaphore

/**
 * Function reference that creates the segment with the given id following [prev].
 */
internal class SegmentFactory private constructor() : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * id is the new segment's id and prev its predecessor, which may be null.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        /**
         * A single shared instance, exposed as a static field.
         */
        @JvmField
        val instance: SegmentFactory = SegmentFactory()
    }
}
