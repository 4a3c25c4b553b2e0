// Stand-in for Firebase's data transport: its log tags and warnings.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    /** The log tag for name. */
    public static String getTag(String name) {
        return "TRuntime." + name;
    }

    /** Logs message, formatted with arg, as a warning under name's tag when warnings are on. */
    public static void w(String name, String message, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(message, arg));
        }
    }
}
