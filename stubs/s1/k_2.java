// Stand-in for Firebase's data transport: an event's payload bytes and their encoding.
package s1;

public final class k_2 {
    public final p1.c_2 a;
    public final byte[] b;

    public k_2(p1.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
