// Stand-in for Firebase Realtime Database: writes a value at a reference and tells the write's listener.
package B3;

import O3.s_2;

public final class d_2 implements Runnable {
    private final f_2 ref;
    private final s_2 node;
    private final J3.g_2 onComplete;

    public d_2(f_2 ref, s_2 node, J3.g_2 onComplete, int kind) {
        this.ref = ref;
        this.node = node;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        c_2 error = ref.a.set(ref.b, node.getValue());
        ((J3.k_2) onComplete.b).a(error);
    }
}
