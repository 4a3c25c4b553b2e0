// Stand-in for a Firebase Database run-loop task (G3.d_2): kind 1 logs a token fetch error.
package G3;

public final class d_2 implements Runnable {
    public final E3.b_2 a;
    public final String b;
    public final int c;

    public d_2(E3.b_2 logger, String message, int kind) {
        this.a = logger;
        this.b = message;
        this.c = kind;
    }

    @Override
    public void run() {
        a.a("Error fetching token: " + b);
    }
}
