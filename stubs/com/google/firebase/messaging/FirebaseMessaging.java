// Stand-in for com.google.firebase.messaging.FirebaseMessaging (app, context, token store).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    private static Store store;
    public final FirebaseApp firebaseApp;
    public final Context context;
    public final Metadata metadata;

    public FirebaseMessaging(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
        this.metadata = new Metadata(context);
    }

    /** The one token store. */
    public static synchronized Store getStore(Context context) {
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

        public String getAppVersionCode() {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return "0";
            }
        }
    }
}
