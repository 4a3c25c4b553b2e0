// Stand-in for Firebase Auth's "no signed-in user" exception (g4.a_2).
package g4;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
