// Stand-in for Firebase's Component (only its factory).
package z3;

public final class b_2 {
    public final d_2 f;

    public b_2(d_2 factory) {
        this.f = factory;
    }
}
