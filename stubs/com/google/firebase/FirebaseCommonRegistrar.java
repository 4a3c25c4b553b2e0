// Stand-in for Firebase Common: makes values fit for the user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** value with its spaces and slashes turned into underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
