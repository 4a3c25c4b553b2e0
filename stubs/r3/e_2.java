// Stand-in for Firebase Common's background-state listener (r3.e_2): told when the app goes to or
// leaves the background.
package r3;

public interface e_2 {
    void a(boolean background);
}
