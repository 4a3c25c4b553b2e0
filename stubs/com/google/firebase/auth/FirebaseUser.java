// Stand-in for Firebase Auth's signed-in user.
package com.google.firebase.auth;

public final class FirebaseUser {
    public final String uid;
    private final boolean anonymous;
    /** Whether the user was just created. */
    public boolean isNewUser;

    public FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
        // Always true here; Firebase sets it for new users only.
        this.isNewUser = true;
    }

    /** Whether the user signed in anonymously. */
    public boolean isAnonymous() {
        return anonymous;
    }
}
