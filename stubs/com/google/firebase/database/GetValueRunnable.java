// Stand-in for Firebase Realtime Database's "get once" runnable.
package com.google.firebase.database;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

public final class GetValueRunnable implements Runnable {
    private final Repo repo;
    private final DatabaseReference ref;
    private final TaskCompletionSource source;

    public GetValueRunnable(Repo repo, DatabaseReference ref, TaskCompletionSource source, Repo owner) {
        this.repo = repo;
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        // Always succeeds from the local tree; Firebase's get() asks the server and can fail
        // offline.
        source.setResult(new DataSnapshot(ref, new IndexedNode(new Node(repo.get(ref.path)))));
    }
}
