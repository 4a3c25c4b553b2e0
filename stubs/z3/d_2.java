// Stand-in for Firebase's components: builds a component from its container.
package z3;

public interface d_2 {
    Object b(L1.p_2 container);
}
