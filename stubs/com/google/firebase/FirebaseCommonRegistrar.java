// Stand-in for com.google.firebase.FirebaseCommonRegistrar.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** safeValue: a user-agent value without spaces or slashes */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
