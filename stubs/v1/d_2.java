// Stand-in for Firebase's data transport: how many events were dropped, and why.
package v1;

public final class d_2 {
    public final long a;
    public final v1.c_2 b;

    public d_2(long a, v1.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
