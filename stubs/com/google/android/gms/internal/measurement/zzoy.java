// Stand-in for com.google.android.gms.internal.measurement.zzoy (Google measurement internals, served by no
// registry): flag values ServiceFactory reads, fixed at their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zzoy {
    public static boolean zzc() { return false; }
    public static boolean zzj() { return false; }
    public static boolean zzh() { return false; }
}
