// Stand-in for Firebase's Deferred.DeferredHandler.
package a4;

public interface a_2 {
    void d(b_2 provider);
}
