// Stand-in for Firebase's data transport: its log tags and warnings.
package o3;

import android.util.Log;

public final class b_2 {
    /** The log tag for name. */
    public static String h(String name) {
        return "TRuntime." + name;
    }

    /** Logs message, formatted with arg, as a warning under name's tag when warnings are on. */
    public static void c(String name, String message, Object arg) {
        String tag = h(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(message, arg));
        }
    }
}
