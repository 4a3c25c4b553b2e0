// Stand-in for Firebase Realtime Database: reads a value's priority.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public final class PriorityUtilities {
    /** The priority of value: the stand-in keeps no priorities, so this is the empty node. */
    public static Node parsePriority(Path path, Object value) {
        return Node.EMPTY;
    }
}
