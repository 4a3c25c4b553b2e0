// Stand-in for Firebase's data transport: the event store's limits.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    /**
     * Has no lock timeout or clean-up age, unlike the library's DEFAULT.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
