// Stand-in for Firebase's data transport: storage use (bytes used and the most allowed).
package v1;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
