// Stand-in for com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

public final class I_2 {
    /** checkNotNull */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
