// Stand-in for Firebase Realtime Database's "get once" runnable.
package B3;

import G3.Repo;

import O3.IndexedNode;
import O3.s_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e_2 implements Runnable {
    private final Repo repo;
    private final f_2 ref;
    private final TaskCompletionSource source;

    public e_2(Repo repo, f_2 ref, TaskCompletionSource source, Repo owner) {
        this.repo = repo;
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new a_2(ref, new IndexedNode(new s_2(repo.get(ref.b)))));
    }
}
