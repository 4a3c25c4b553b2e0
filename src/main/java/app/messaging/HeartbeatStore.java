/*
 * Keeps heartbeats per app key in a preferences file named FirebaseHeartBeat plus that key.
 * storeHeartbeat turns a timestamp into a UTC date and adds it to the agent's string set.
 * getStoredEntries returns every set as a sorted list per agent, and clearStoredEntries wipes the
 * whole file. All three methods synchronize on the store, so none of them sees another one half
 * done.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Heartbeats of one app key, kept in their own preferences file: each user agent maps to the set
 * of UTC days it was seen on.
 */
public final class HeartbeatStore {
    public final SharedPreferences preferences;

    public HeartbeatStore(Context context, String key) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
    }

    public synchronized void storeHeartbeat(String userAgent, long millis) {
        // Conversion uses UTC, not the device zone, so a heartbeat at 23:30 in UTC-5 counts on the
        // next UTC day.
        String date = PlatformCompat.formatIsoDate(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC));
        // A copy is edited, not the set that getStringSet returns, so the stored value changes
        // only through putStringSet.
        Set dates = new HashSet(this.preferences.getStringSet(userAgent, new HashSet()));
        // At most one heartbeat per agent and day.
        if (dates.add(date)) {
            this.preferences.edit().putStringSet(userAgent, dates).commit();
        }
    }

    public synchronized ArrayList getStoredEntries() {
        ArrayList entries = new ArrayList();
        for (Map.Entry entry : this.preferences.getAll().entrySet()) {
            // Values of other types are skipped. TreeSet orders the dates as strings, which for
            // yyyy-MM-dd is also chronological order.
            if (entry.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry((String) entry.getKey(), new ArrayList(new TreeSet((Set) entry.getValue()))));
            }
        }
        return entries;
    }

    public synchronized void clearStoredEntries() {
        // Removes every agent at once, not only the agents a caller has read.
        this.preferences.edit().clear().commit();
    }
}
