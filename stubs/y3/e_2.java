// Stand-in for Firebase Auth's signed-in user.
package y3;

public final class e_2 {
    public final String uid;
    private final boolean anonymous;
    /** Whether the user was just created. */
    public boolean x;

    public e_2(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.x = true;
    }

    /** Whether the user signed in anonymously. */
    public boolean q() {
        return anonymous;
    }
}
