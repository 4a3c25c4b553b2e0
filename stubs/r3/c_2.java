// Stand-in for Firebase's "API not available" exception (r3.c_2).
package r3;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
