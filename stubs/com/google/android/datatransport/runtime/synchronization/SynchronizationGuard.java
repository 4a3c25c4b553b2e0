// Stand-in for Firebase's data transport: a piece of work on the event store; execute() runs it.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
