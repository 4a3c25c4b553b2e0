/*
 * Wraps one SharedPreferences file with string get and put; each getInstance call builds a new
 * helper over the same file, and every write goes through apply.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store, the "AlaramL" file: "data" holds the alarm list as JSON and
 * "al1".."al3" each alarm's "on"/"off".
 */
public final class PreferenceHelper {
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("AlaramL", Context.MODE_PRIVATE);
    }

    // The system keeps one SharedPreferences per file, so each helper reads the same store.
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
