// Stand-in for Play Billing's internal preconditions.
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    /** checkNotNull(reference, message) */
    public static <T> T zzc(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
