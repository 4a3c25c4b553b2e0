// Stand-in for Firebase transport's Encoding.
package p1;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
