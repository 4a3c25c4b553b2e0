// Stand-in for Firebase's data transport: the event uploader (its event store, held for events and for metrics).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class Uploader {
    public final Object eventStore;
    public final Object clientHealthMetricsStore;

    public Uploader(Object store) {
        this.eventStore = store;
        this.clientHealthMetricsStore = store;
    }
}
