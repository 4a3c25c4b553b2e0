// Stand-in for com.google.android.gms.internal.ads.zzchs (Google ads internals): provides the app state.
package com.google.android.gms.internal.ads;

public final class zzchs implements zzher {
    public final Object a;

    public zzchs(Object appState) {
        this.a = appState;
    }

    @Override
    public Object zzb() {
        return a;
    }
}
