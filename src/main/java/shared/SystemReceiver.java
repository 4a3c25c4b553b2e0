package shared;

import android.content.BroadcastReceiver;

/**
 * Base of the receivers that PlatformCompat registers with explicit export flags.
 */
public abstract class SystemReceiver extends BroadcastReceiver {
}
