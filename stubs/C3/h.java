// Stand-in for Firebase Database's token request (C3.h): keeps the token it is answered with;
// errors are logged on the run loop.
package C3;

public final class h {
    public final J3.b_2 b;
    public final E3.b_2 c;
    public volatile String token;

    public h(J3.b_2 runLoop, E3.b_2 logger) {
        this.b = runLoop;
        this.c = logger;
    }

    /** Keeps the token; null when there is no signed-in user. */
    public void t(String token) {
        this.token = token;
    }
}
