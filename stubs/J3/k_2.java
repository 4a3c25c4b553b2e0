// Stand-in for Firebase Realtime Database's completion listener that settles a write task.
package J3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k_2 {
    private final TaskCompletionSource source;

    public k_2(TaskCompletionSource source) {
        this.source = source;
    }

    /** Settles the task: done when error is null, failed with it otherwise. */
    public void a(B3.c_2 error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
