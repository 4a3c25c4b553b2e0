// Stand-in for com.google.android.gms.internal.ads.zzche (Google ads internals): provides the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzche implements zzher {
    public final Context a;

    public zzche(Context context) {
        this.a = context;
    }

    @Override
    public Object zzb() {
        return a;
    }
}
