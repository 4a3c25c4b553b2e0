// Stand-in for Firebase Auth's signed-in user (zzx / FirebaseUser).
package y3;

public final class e_2 {
    public final String uid;
    private final boolean anonymous;
    /** isNewUser */
    public boolean x;

    public e_2(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.x = true;
    }

    /** isAnonymous() */
    public boolean q() {
        return anonymous;
    }
}
