// Stand-in for Firebase Realtime Database's completion listener that settles a write task.
package com.google.firebase.database.core.utilities;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseException;

public final class TaskCompletionListener {
    private final TaskCompletionSource source;

    public TaskCompletionListener(TaskCompletionSource source) {
        this.source = source;
    }

    /** Settles the task: done when error is null, failed with it otherwise. */
    public void onComplete(DatabaseException error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
