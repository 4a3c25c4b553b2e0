// Stand-in for Firebase's data transport: the metrics of the whole store (its storage use).
package v1;

public final class b_2 {
    public final v1.f_2 a;

    public b_2(v1.f_2 a) {
        this.a = a;
    }
}
