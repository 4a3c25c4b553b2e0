// Stand-in for Firebase transport's PersistedEvent.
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
