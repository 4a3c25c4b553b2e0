// Stand-in for com.google.firebase.auth.FirebaseAuth: anonymous sign-in succeeds locally.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuth implements y3.a_2 {
    private static FirebaseAuth instance;
    public final r3.h a = new r3.h("[DEFAULT]");
    public final List<Object> c = new CopyOnWriteArrayList<>();
    public final Api e = new Api();
    public volatile y3.e_2 f;
    public String i;
    public y3.p_2 r;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The sign-in back end, answered on the device. */
    public static final class Api {
        public Task<y3.y_2> zza(r3.h app, x3.g_2 callback, String tenantId) {
            y3.e_2 user = new y3.e_2(UUID.randomUUID().toString(), true);
            callback.a(user);
            return Tasks.forResult(new y3.y_2(user));
        }
    }
}
