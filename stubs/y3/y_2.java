// Stand-in for Firebase Auth: the result of a sign-in (the signed-in user).
package y3;

public final class y_2 {
    public final e_2 a;

    public y_2(e_2 user) {
        this.a = user;
    }
}
