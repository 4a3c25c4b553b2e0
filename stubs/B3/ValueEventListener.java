// Stand-in for com.google.firebase.database.ValueEventListener.
package B3;

public interface ValueEventListener {
    void onDataChange(a_2 snapshot);
}
