/*
 * One static helper that forwards the unlock check to UserManagerCompat.
 */
package users;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

public final class ContextState {
    /**
     * False while the user is still locked (direct boot), when credential-protected storage
     * cannot be read yet.
     */
    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
