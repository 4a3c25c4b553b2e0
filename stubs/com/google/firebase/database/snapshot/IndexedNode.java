// Stand-in for Firebase Realtime Database: wraps the node a snapshot reads.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }
}
