// Stand-in for Firebase Database's logger: logs the messages.
package com.google.firebase.database.logging;

import android.util.Log;

public final class LogWrapper {
    public void debug(String message) {
        // Logs every message under a fixed tag; Firebase's wrapper logs debug messages only when
        // debug logging is enabled.
        Log.d("Connection", message);
    }
}
