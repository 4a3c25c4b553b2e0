// Stand-in for Firebase's Provider.
package a4;

public interface b_2 {
    Object get();
}
