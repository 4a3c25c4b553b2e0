// Stand-in for Firebase Realtime Database: makes a node from a plain value.
package com.google.firebase.database.snapshot;

public final class NodeUtilities {
    /** A node holding value; the stand-in keeps no priorities. */
    public static Node NodeFromJSON(Object value, Node priority) {
        return new Node(value);
    }
}
