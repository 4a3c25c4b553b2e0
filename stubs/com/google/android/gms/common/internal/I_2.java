// Stand-in for Google Play services: a not-null check.
package com.google.android.gms.common.internal;

public final class I_2 {
    /** reference itself; throws when it is null. */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
