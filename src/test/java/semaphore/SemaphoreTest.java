package semaphore;

import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.coroutines.*;
import org.junit.Test;

public class SemaphoreTest {
    @Test
    public void cancelledWaiterReleasesItsPermit() {
        Semaphore semaphore = new Semaphore(1);
        assertTrue(semaphore.tryAcquire());
        assertFalse(semaphore.tryAcquire());
        CancellableContinuation<Unit> waiter = new CancellableContinuation<>(new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        });
        semaphore.acquire(waiter);
        assertTrue(waiter.cancel());
        semaphore.release();
        assertEquals(1, semaphore.getAvailablePermits());
        semaphore.owner = "holder";
        new SemaphoreCancelHandler(semaphore, waiter, 1).invoke(null);
        assertNull(semaphore.owner);
        assertEquals(2, semaphore.getAvailablePermits());
    }

    @Test
    public void factoriesLinkNewSegments() {
        SemaphoreSegment first = SegmentFactoryAlt.INSTANCE.invoke(0L, null);
        SemaphoreSegment second = SegmentFactory.instance.invoke(1L, first);
        assertEquals(1L, second.getId());
        assertSame(first, second.getPrev());
    }
}
