// Stand-in for Firebase Realtime Database's Utilities.
package J3;

public final class l_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    /** hardAssert */
    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
