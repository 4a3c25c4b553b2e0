// Stand-in for Firebase's components: told when a deferred dependency becomes available.
package a4;

public interface a_2 {
    void d(b_2 provider);
}
