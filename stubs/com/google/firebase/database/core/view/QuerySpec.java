// Stand-in for Firebase Realtime Database: a query at a path (the stand-in knows only whole-node queries).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public final class QuerySpec {
    public final Path path;

    private QuerySpec(Path path) {
        this.path = path;
    }

    /** The query that reads the whole node at path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path);
    }

    /** Whether the query reads the whole node: always, here. */
    public boolean isDefault() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the path, whereas Firebase's QuerySpec also compares the
        // query parameters.
        return o instanceof QuerySpec && ((QuerySpec) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
