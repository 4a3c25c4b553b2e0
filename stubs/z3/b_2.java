// Stand-in for Firebase's components: a component, of which only its factory is used.
package z3;

public final class b_2 {
    public final d_2 f;

    public b_2(d_2 factory) {
        this.f = factory;
    }
}
