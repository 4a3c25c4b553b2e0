/*
 * Memoizes a supplier with double-checked locking: the volatile field makes a value set inside the
 * lock visible to later reads that take no lock.
 */
package util;

import java.util.function.Supplier;

/**
 * Holds one value made by the given supplier, created on the first get() and kept after.
 */
public final class LazyValue implements Supplier<Object> {
    private final Supplier<Object> supplier;
    private volatile Object value;

    public LazyValue(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        // A null result is never kept as a finished value, so a supplier that returns null is
        // called again on every get.
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.supplier.get();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
