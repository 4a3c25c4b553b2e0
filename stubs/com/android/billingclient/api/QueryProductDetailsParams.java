// Stand-in for com.android.billingclient.api.QueryProductDetailsParams and its Builder (a: the products).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzco;

public final class QueryProductDetailsParams {
    public zzco a;

    public static final class Builder {
        public Object a;
    }
}
