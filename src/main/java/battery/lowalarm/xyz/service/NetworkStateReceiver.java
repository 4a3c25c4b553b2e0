/*
 * Judges connectivity on each broadcast from the active network and the broadcast's
 * no-connectivity flag. The result is stored in connected, and every entry in listeners is told.
 * The public HashSet holds each listener once and gives no call order.
 */
package battery.lowalarm.xyz.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Receives CONNECTIVITY_ACTION, keeps the last state in connected (null until the first
 * broadcast) and tells every listener.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    public final Set<NetworkStateReceiverListener> listeners = new HashSet<>();
    public Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Connected only when an active network exists, reports that it is connected, and the
        // broadcast lacks EXTRA_NO_CONNECTIVITY. A missing manager counts as disconnected.
        boolean now = info != null && info.isConnected() && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        connected = now;
        // Listeners hear every broadcast, even when the state is the same as before.
        for (NetworkStateReceiverListener listener : listeners) {
            if (now) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }
}
