/*
 * Static wrappers that turn both settings on for the given activity; they never turn them off.
 */
package helpers;

import android.app.Activity;

/**
 * Lock-screen window settings of API 27 and up, which replace the window flags.
 */
public final class WindowHelper {
    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
