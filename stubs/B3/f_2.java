// Stand-in for com.google.firebase.database.DatabaseReference over the in-process tree (G3.Repo).
package B3;

import G3.Repo;
import G3.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class f_2 {
    public final Repo a;
    public final g_2 b;

    public f_2(Repo repo, g_2 path) {
        this.a = repo;
        this.b = path;
    }

    /** The reference at pathString below this one; the path is checked first. */
    public f_2 a(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("The child path must not be null");
        }
        if (b.isEmpty()) {
            J3.m_2.b(pathString);
        } else {
            J3.m_2.a(pathString);
        }
        return new f_2(a, b.i(new g_2(pathString)));
    }

    /** The query that reads this whole location. */
    public L3.h b() {
        return L3.h.a(b);
    }

    /** Writes each entry of update below this location; the task fails if a write is refused. */
    public Task<Void> c(Map<String, ?> update) {
        Object converted = K3.b_2.f(update);
        J3.m_2.c(converted);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        a.l(() -> {
            c_2 error = a.update(b, (Map<?, ?>) converted);
            if (error == null) {
                source.setResult(null);
            } else {
                source.setException(error);
            }
        });
        return source.getTask();
    }
}
