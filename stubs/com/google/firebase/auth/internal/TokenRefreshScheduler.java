// Stand-in for Firebase Auth's token refresh scheduler.
package com.google.firebase.auth.internal;

import android.os.Handler;
import android.os.Looper;

public final class TokenRefreshScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int refreshCount;
    public final Runnable refreshRunnable = () -> {
        // local anonymous tokens never expire: a refresh only counts and re-arms
        refreshCount++;
        schedule();
    };

    /** schedule the next refresh */
    public void schedule() {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 55 * 60 * 1000L);
    }
}
