/*
 * Checks that a SemaphoreCancelHandler invoked with 0 as its last constructor argument leaves the
 * semaphore's owner set, while one built with 1 clears it.
 */
package semaphore;

import static org.junit.Assert.*;

import org.junit.Test;

public class SemaphoreTest {
    @Test
    public void lockCancelClearsTheOwner() {
        Semaphore semaphore = new Semaphore();
        semaphore.owner = "holder";
        new SemaphoreCancelHandler(semaphore, new CancellableContinuation<>(), 0).invoke(null);
        assertEquals("holder", semaphore.owner);
        new SemaphoreCancelHandler(semaphore, new CancellableContinuation<>(), 1).invoke(null);
        assertNull(semaphore.owner);
    }
}
