// Stand-in for Firebase Realtime Database: a query at a path (the stand-in knows only whole-node queries).
package L3;

import G3.g_2;

public final class h {
    public final g_2 a;

    private h(g_2 path) {
        this.a = path;
    }

    /** The query that reads the whole node at path. */
    public static h a(g_2 path) {
        return new h(path);
    }

    /** Whether the query reads the whole node: always, here. */
    public boolean b() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && ((h) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
