// Stand-in for Firebase's components: hands out a dependency on demand.
package a4;

public interface b_2 {
    Object get();
}
