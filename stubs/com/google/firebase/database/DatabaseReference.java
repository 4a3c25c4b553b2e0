// Stand-in for com.google.firebase.database.DatabaseReference over the in-process tree (Repo).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Map;

public class DatabaseReference {
    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** The reference at pathString below this one; the path is checked first. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("The child path must not be null");
        }
        if (path.isEmpty()) {
            Validation.validateRootPathString(pathString);
        } else {
            Validation.validatePathString(pathString);
        }
        return new DatabaseReference(repo, path.child(new Path(pathString)));
    }

    /** The query that reads this whole location. */
    public QuerySpec getSpec() {
        return QuerySpec.defaultQueryAtPath(path);
    }

    /** Writes each entry of update below this location; the task fails if a write is refused. */
    public Task<Void> updateChildren(Map<String, ?> update) {
        Object converted = CustomClassMapper.convertToPlainJavaTypes(update);
        Validation.validateWritableObject(converted);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The write runs at once on the calling thread, so the task is already settled when it is
        // returned; Firebase queues the write and settles the task later.
        repo.scheduleNow(() -> {
            DatabaseException error = repo.update(path, (Map<?, ?>) converted);
            if (error == null) {
                source.setResult(null);
            } else {
                source.setException(error);
            }
        });
        return source.getTask();
    }
}
