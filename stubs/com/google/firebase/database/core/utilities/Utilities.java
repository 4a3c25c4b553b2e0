// Stand-in for Firebase Realtime Database's helpers: hex digits and a check that throws when false.
package com.google.firebase.database.core.utilities;

public final class Utilities {
    public static final char[] HEX_CHARACTERS = "0123456789abcdef".toCharArray();

    /** Throws when condition is false. */
    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("Database check failed");
        }
    }
}
