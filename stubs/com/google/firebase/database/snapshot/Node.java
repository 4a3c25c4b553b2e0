// Stand-in for Firebase Realtime Database: a node holding a plain value (Map, Long, Double, Boolean, String) or null.
package com.google.firebase.database.snapshot;

public final class Node {
    public static final Node EMPTY = new Node(null);
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }
}
