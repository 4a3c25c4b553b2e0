// Stand-in for Firebase's data transport: the event store's limits.
package z1;

public final class a_2 {
    public static final a_2 f = new a_2(10485760L, 200, 81920);
    /** max storage size in bytes */
    public final long a;
    /** load batch size */
    public final int b;
    /** max blob bytes per row */
    public final int e;

    public a_2(long maxStorageSize, int loadBatchSize, int maxBlobByteSizePerRow) {
        this.a = maxStorageSize;
        this.b = loadBatchSize;
        this.e = maxBlobByteSizePerRow;
    }
}
