// Stand-in for Firebase transport's Logging.
package o3;

import android.util.Log;

public final class b_2 {
    /** getTag */
    public static String h(String name) {
        return "TRuntime." + name;
    }

    /** w(tag, message, arg) */
    public static void c(String name, String message, Object arg) {
        String tag = h(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(message, arg));
        }
    }
}
