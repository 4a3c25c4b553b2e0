// Stand-in for Firebase's data transport: the client metrics (time window, log sources, global metrics, app).
package v1;

public final class a_2 {
    public final v1.g_2 a;
    public final java.util.List b;
    public final v1.b_2 c;
    public final String d;

    public a_2(v1.g_2 a, java.util.List b, v1.b_2 c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
