// Stand-in for Firebase Auth: the result of a sign-in (the signed-in user).
package com.google.firebase.auth;

public final class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
