// Stand-in for Firebase Realtime Database: wraps the node a snapshot reads.
package O3;

public final class IndexedNode {
    public final s_2 a;

    public IndexedNode(s_2 node) {
        this.a = node;
    }
}
