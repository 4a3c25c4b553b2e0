// Stand-in for com.google.firebase.database.FirebaseDatabase: one in-process tree, seeded from
// database-seed.json on the class path. No network.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    public Repo repo;

    /** The one database. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Builds the tree from the seed on first use. */
    public synchronized void ensureRepo() {
        if (repo == null) {
            // Reads a local seed instead of connecting; a missing seed gives an empty tree.
            repo = new Repo(FirebaseDatabase.class.getResourceAsStream("/database-seed.json"));
        }
    }
}
