// Stand-in for Firebase Realtime Database: reads a value's priority.
package r3;

import O3.s_2;

public final class b_2 {
    /** The priority of value: the stand-in keeps no priorities, so this is the empty node. */
    public static s_2 U(G3.g_2 path, Object value) {
        return s_2.EMPTY;
    }
}
