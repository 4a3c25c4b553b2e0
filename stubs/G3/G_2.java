// Stand-in for Firebase Realtime Database: a value listener registered for a query.
package G3;

import B3.ValueEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class G_2 {
    /** Set once the registration is dropped; the listener is then told nothing more. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public K_2 b;
    /** Set when the app itself registered the listener. */
    public boolean c;
    public final L3.h f;
    public final Repo repo;
    public final ValueEventListener listener;

    public G_2(Repo repo, ValueEventListener listener, L3.h spec) {
        this.repo = repo;
        this.listener = listener;
        this.f = spec;
    }

    /** The same listener registered for spec. */
    public G_2 a(L3.h spec) {
        return new G_2(repo, listener, spec);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof G_2 && ((G_2) o).listener.equals(listener) && ((G_2) o).f.equals(f);
    }

    @Override
    public int hashCode() {
        return listener.hashCode() * 31 + f.hashCode();
    }
}
