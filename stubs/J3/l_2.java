// Stand-in for Firebase Realtime Database's helpers: hex digits and a check that throws when false.
package J3;

public final class l_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    /** Throws when condition is false. */
    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("Database check failed");
        }
    }
}
