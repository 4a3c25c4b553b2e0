// Stand-in for Firebase Realtime Database's ChildKey.
package O3;

public final class c_2 {
    public final String a;

    public c_2(String key) {
        this.a = key;
    }
}
