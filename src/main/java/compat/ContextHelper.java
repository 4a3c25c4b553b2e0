/*
 * Wraps ContextCompat's device-protected storage call so callers always get a Context back,
 * falling back to the one they passed when ContextCompat returns null.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    /**
     * Storage that is readable before the user unlocks the device; the context itself on
     * versions without it.
     */
    public static Context createDeviceProtectedStorageContext(Context context) {
        Context storage = ContextCompat.createDeviceProtectedStorageContext(context);
        return storage != null ? storage : context;
    }
}
