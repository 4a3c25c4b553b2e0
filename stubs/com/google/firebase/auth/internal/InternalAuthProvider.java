// Stand-in for Firebase Auth: the sign-in provider handed to other Firebase parts.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
