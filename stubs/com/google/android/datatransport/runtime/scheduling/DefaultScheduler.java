// Stand-in for Firebase's data transport: the event scheduler (its work scheduler and event store).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class DefaultScheduler {
    public final WorkScheduler workScheduler;
    public final Object eventStore;

    public DefaultScheduler(WorkScheduler workScheduler, Object eventStore) {
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }
}
