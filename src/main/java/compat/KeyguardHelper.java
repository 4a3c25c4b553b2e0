/*
 * A static pass-through to KeyguardManager.requestDismissKeyguard with a null callback, so the
 * caller gets no notice of whether the dismissal succeeded or was cancelled.
 */
package compat;

import android.app.Activity;
import android.app.KeyguardManager;

/**
 * Keyguard call of API 26 and up.
 */
public final class KeyguardHelper {
    // Asks the system to dismiss the keyguard for this activity; a secure lock still asks for the
    // credential.
    public static void dismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
