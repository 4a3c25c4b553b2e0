// Stand-in for com.google.android.gms.internal.ads.zzher (Google ads internals): a provider.
package com.google.android.gms.internal.ads;

public interface zzher {
    Object zzb();
}
