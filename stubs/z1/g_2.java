// Stand-in for Firebase's data transport: one metadata entry of an event.
package z1;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
