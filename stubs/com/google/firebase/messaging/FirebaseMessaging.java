// Stand-in for com.google.firebase.messaging.FirebaseMessaging (app, context, token store).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FirebaseMessaging {
    private static Store store;
    public final r3.h a;
    public final Context b;
    public final Metadata h_2;

    public FirebaseMessaging(r3.h app, Context context) {
        this.a = app;
        this.b = context;
        this.h_2 = new Metadata(context);
    }

    /** The one token store. */
    public static synchronized Store c(Context context) {
        if (store == null) {
            store = new Store(context);
        }
        return store;
    }

    /** The app's version, for cached tokens. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String a() {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return "0";
            }
        }
    }
}
