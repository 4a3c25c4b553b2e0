// Stand-in for Firebase's data transport: a time window (start and end, in milliseconds).
package v1;

public final class g_2 {
    public final long a;
    public final long b;

    public g_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
