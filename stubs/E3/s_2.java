// Stand-in for Firebase Database's persistent connection (E3.s_2): interrupted while any reason
// is set.
package E3;

import java.util.HashSet;
import java.util.Set;

public final class s_2 {
    public final Set<String> a = new HashSet<>();

    /** Interrupts the connection for reason. */
    public synchronized void c(String reason) {
        a.add(reason);
    }

    /** Drops reason; the connection resumes once no reason is left. */
    public synchronized void h(String reason) {
        a.remove(reason);
    }
}
