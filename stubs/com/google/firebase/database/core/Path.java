// Stand-in for Firebase Realtime Database: a path in the tree, as its list of keys.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    private static final Path EMPTY_PATH = new Path("");
    public final List<String> keys;

    public Path(String pathString) {
        List<String> list = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                list.add(key);
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    /** The root path. */
    public static Path getEmptyPath() {
        return EMPTY_PATH;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by child's keys. */
    public Path child(Path child) {
        List<String> list = new ArrayList<>(keys);
        list.addAll(child.keys);
        return new Path(Collections.unmodifiableList(list));
    }

    /** The first key, or null for the root. */
    public ChildKey getFront() {
        return keys.isEmpty() ? null : new ChildKey(keys.get(0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
