// Stand-in for Firebase Auth's token refresh scheduler.
package y3;

import android.os.Handler;
import android.os.Looper;

public final class h {
    public final Handler d = new Handler(Looper.getMainLooper());
    public int refreshCount;
    public final Runnable e = () -> {
        // local anonymous tokens never expire: a refresh only counts and re-arms
        refreshCount++;
        a();
    };

    /** schedule the next refresh */
    public void a() {
        d.removeCallbacks(e);
        d.postDelayed(e, 55 * 60 * 1000L);
    }
}
