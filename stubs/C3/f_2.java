// Stand-in for Firebase transport's TransportContext.Builder.
package C3;

public final class f_2 {
    public String a;
    public byte[] c;
    public p1.d_2 d;

    /** setBackendName */
    public f_2 I(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.a = backendName;
        return this;
    }

    /** build() */
    public s1.i i() {
        if (a == null || d == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new s1.i(a, c, d);
    }
}
