// Stand-in for Firebase Auth's "no signed-in user" exception.
package com.google.firebase.internal.api;

public class FirebaseNoSignedInUserException extends Exception {
    public FirebaseNoSignedInUserException(String message) {
        super(message);
    }
}
