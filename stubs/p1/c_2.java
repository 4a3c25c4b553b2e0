// Stand-in for Firebase's data transport: the name of a payload's encoding.
package p1;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
