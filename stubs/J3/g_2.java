// Stand-in for Firebase Realtime Database: a write task and its completion listener, held together.
package J3;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
