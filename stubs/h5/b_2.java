// Stand-in for Firebase Realtime Database: makes a node from a plain value.
package h5;

import O3.s_2;

public final class b_2 {
    /** A node holding value; the stand-in keeps no priorities. */
    public static s_2 a(Object value, s_2 priority) {
        return new s_2(value);
    }
}
