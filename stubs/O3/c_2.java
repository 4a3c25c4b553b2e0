// Stand-in for Firebase Realtime Database: one key of a path.
package O3;

public final class c_2 {
    public final String a;

    public c_2(String key) {
        this.a = key;
    }
}
