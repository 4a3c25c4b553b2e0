// Stand-in for Firebase's data transport: builds where an event is sent (backend name, extras, priority).
package C3;

public final class f_2 {
    public String a;
    public byte[] c;
    public p1.d_2 d;

    /** Sets the backend name. */
    public f_2 I(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("The backend name must not be null");
        }
        this.a = backendName;
        return this;
    }

    /** Where the event goes; the backend name and priority must be set. */
    public s1.i i() {
        if (a == null || d == null) {
            throw new IllegalStateException("The backend name and priority must be set");
        }
        return new s1.i(a, c, d);
    }
}
