// Stand-in for com.google.android.gms.internal.measurement.zznu (Google measurement internals, served by no
// registry): flag values ServiceFactory reads, fixed at their off/zero defaults.
package com.google.android.gms.internal.measurement;

public final class zznu {
    public static boolean zza() { return false; }
    public static boolean zzbl() { return false; }
    public static boolean zzad() { return false; }
    public static boolean zzae() { return false; }
    public static boolean zzab() { return false; }
    public static boolean zzal() { return false; }
    public static boolean zzba() { return false; }
    public static boolean zzv() { return false; }
    public static boolean zze() { return false; }
    public static boolean zzr() { return false; }
    public static boolean zzw() { return false; }
    public static long zzat() { return 0L; }
    public static long zzau() { return 0L; }
    public static long zzaw() { return 0L; }
    public static long zzy() { return 0L; }
    public static long zzay() { return 0L; }
}
