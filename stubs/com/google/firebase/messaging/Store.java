// Stand-in for Firebase Cloud Messaging: the token cache in preferences.
package com.google.firebase.messaging;

import android.content.Context;

public final class Store {
    public final Object a;

    public Store(Context context) {
        this.a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
