// Stand-in for com.google.firebase.FirebaseApp (the default app only).
package r3;

public final class h {
    public final String b;

    public h(String name) {
        this.b = name;
    }

    /** Checks that the app is still usable: the stand-in app is never deleted. */
    public void b() {
    }

    /** The app's name in URL-safe Base64: the key its stored data is kept under. */
    public String g() {
        return android.util.Base64.encodeToString(b.getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }
}
