// Stand-in for Firebase Auth's token refresher (counts id-token listeners).
package y3;

public final class p_2 {
    public volatile int a;
    public final h b = new h();
    public volatile boolean c;

    public p_2(r3.h app) {
    }
}
