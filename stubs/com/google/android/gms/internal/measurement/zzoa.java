// Stand-in for com.google.android.gms.internal.measurement.zzoa (Google measurement internals, served by no
// registry): flag values ServiceFactory reads, fixed at their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzoa {
    public static boolean zza() { return false; }
}
