// Stand-in for Play Billing: a not-null check.
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    /** reference itself; throws with message when it is null. */
    public static <T> T zzc(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
