// Stand-in for Firebase Realtime Database: records value-listener registrations.
package G3;

import java.util.HashMap;

public final class K_2 {
    public static final K_2 b = new K_2();
    public final HashMap a = new HashMap();
}
