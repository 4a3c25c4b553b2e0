// Stand-in for Firebase's data transport: the event uploader (its event store, held as c and i).
package y1;

public final class j_2 {
    public final Object c;
    public final Object i;

    public j_2(Object store) {
        this.c = store;
        this.i = store;
    }
}
