// Stand-in for Firebase Database's persistent connection: interrupted while any reason is set.
package com.google.firebase.database.connection;

import java.util.HashSet;
import java.util.Set;

public final class PersistentConnection {
    public final Set<String> interruptReasons = new HashSet<>();

    /** Interrupts the connection for reason. */
    public synchronized void interrupt(String reason) {
        // Only recorded here; no connection is closed.
        interruptReasons.add(reason);
    }

    /** Drops reason; the connection resumes once no reason is left. */
    public synchronized void resume(String reason) {
        interruptReasons.remove(reason);
    }
}
