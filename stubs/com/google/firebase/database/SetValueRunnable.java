// Stand-in for Firebase Realtime Database: writes a value at a reference and tells the write's listener.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.core.utilities.TaskCompletionListener;
import com.google.firebase.database.snapshot.Node;

public final class SetValueRunnable implements Runnable {
    private final DatabaseReference ref;
    private final Node node;
    private final Pair onComplete;

    public SetValueRunnable(DatabaseReference ref, Node node, Pair onComplete, int kind) {
        this.ref = ref;
        this.node = node;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        DatabaseException error = ref.repo.set(ref.path, node.getValue());
        ((TaskCompletionListener) onComplete.second).onComplete(error);
    }
}
