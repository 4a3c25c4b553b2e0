// Stand-in for Firebase's data transport: a stored event with its row id and where it is sent.
package z1;

public final class b_2 {
    public final long a;
    public final s1.i b;
    public final s1.h c;

    public b_2(long id, s1.i transportContext, s1.h event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
