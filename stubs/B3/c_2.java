// Stand-in for com.google.firebase.database.DatabaseException.
package B3;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
