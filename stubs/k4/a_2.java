// Stand-in for Firebase Common: a library's name and version, for the user agent.
package k4;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
