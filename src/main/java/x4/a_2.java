package x4;

/**
 * Holds one value made by the given supplier, created on the first a() and kept after.
 */
public final class a_2 implements y4.a_2 {
    private final y4.a_2 supplier;
    private volatile Object value;

    public a_2(y4.a_2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object a() {
        Object result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.supplier.a();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
