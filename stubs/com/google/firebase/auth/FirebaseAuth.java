// Stand-in for com.google.firebase.auth.FirebaseAuth: anonymous sign-in succeeds locally.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.auth.internal.TokenRefresher;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuth implements InternalAuthProvider {
    private static FirebaseAuth instance;
    public final FirebaseApp app = new FirebaseApp("[DEFAULT]");
    public final List<Object> idTokenListeners = new CopyOnWriteArrayList<>();
    public final Api api = new Api();
    public volatile FirebaseUser currentUser;
    public String tenantId;
    public TokenRefresher tokenRefresher;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The sign-in back end, answered on the device. */
    public static final class Api {
        public Task<AuthResult> signInAnonymously(FirebaseApp app, SignInCallback callback, String tenantId) {
            // Unlike Firebase Auth, no server is called: the uid is a random UUID made on the
            // device, and sign-in never fails.
            FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), true);
            callback.onSignedIn(user);
            return Tasks.forResult(new AuthResult(user));
        }
    }
}
