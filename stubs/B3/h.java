// Stand-in for com.google.firebase.database.FirebaseDatabase: one in-process tree, seeded from
// database-seed.json on the class path. No network.
package B3;

import G3.Repo;

public final class h {
    private static h instance;
    public Repo c;

    /** The one database. */
    public static synchronized h b() {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    /** Builds the tree from the seed on first use. */
    public synchronized void a() {
        if (c == null) {
            c = new Repo(h.class.getResourceAsStream("/database-seed.json"));
        }
    }
}
