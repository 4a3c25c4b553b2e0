// Stand-in for com.google.firebase.FirebaseApp (the default app only).
package com.google.firebase;

public final class FirebaseApp {
    public final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    /** Checks that the app is still usable: the stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The app's name in URL-safe Base64: the key its stored data is kept under. */
    public String getPersistenceKey() {
        // Only the name is encoded, padding kept; Firebase adds '+' and the unpadded app ID.
        return android.util.Base64.encodeToString(name.getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }

    /** Told when the app goes to or leaves the background. */
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
