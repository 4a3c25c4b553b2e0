// Stand-in for Firebase Auth's sign-in callback: makes the signed-in user current.
package x3;

import com.google.firebase.auth.FirebaseAuth;

public final class g_2 {
    private final FirebaseAuth auth;

    public g_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(y3.e_2 user) {
        auth.f = user;
    }
}
