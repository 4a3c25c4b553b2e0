/*
 * Computes an initial capacity that needs no resize.
 */
package util;

/**
 * Initial capacity for a hash collection that will hold the given number of elements without
 * resizing (load factor 0.75).
 */
public final class Capacities {
    public static int forSize(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        // For example, 10 gives (int)(10/0.75 + 1) = 14. Below 3 the result is the size plus one,
        // and from 2^30 up it caps at Integer.MAX_VALUE.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
