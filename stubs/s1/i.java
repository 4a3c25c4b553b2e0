// Stand-in for Firebase's data transport: where an event is sent (backend name, extras, priority).
package s1;

public final class i {
    public final String a;
    public final byte[] b;
    public final p1.d_2 c;

    public i(String backendName, byte[] extras, p1.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    /** A builder for where an event is sent. */
    public static C3.f_2 a() {
        return new C3.f_2();
    }
}
