/*
 * Static helpers. getSoundListJson turns the fixed SOUNDS order into resource entry names and
 * serializes them with Gson. hasAudioPermission picks a permission list by API level and returns
 * true only when every permission in the list is granted.
 */
package helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import battery.lowalarm.xyz.R;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Built-in alarm sounds and the permission needed to pick the user's own audio.
 */
public final class AudioUtils {
    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] AUDIO_PERMISSIONS_TIRAMISU = {Manifest.permission.READ_MEDIA_AUDIO};

    // Bell, Gong, Knell, Peal, Chime: an alarm's sound is an index into this order.
    private static final int[] SOUNDS = {R.raw.bell, R.raw.gong, R.raw.knell, R.raw.peal, R.raw.chime};

    /**
     * The private constructor keeps the class a holder of static members only.
     */
    private AudioUtils() {
    }

    /**
     * The raw resource names of the built-in sounds as a JSON list, e.g. ["bell","gong",...];
     * each name resolves back through getIdentifier(name, "raw", packageName).
     */
    public static String getSoundListJson(Context context) {
        ArrayList<String> names = new ArrayList<>();
        for (int sound : SOUNDS) {
            names.add(context.getResources().getResourceEntryName(sound));
        }
        return new Gson().toJson(names);
    }

    public static boolean hasAudioPermission(Context context) {
        // From TIRAMISU up the check uses READ_MEDIA_AUDIO, and below it READ_EXTERNAL_STORAGE.
        // Each array holds one entry, so the loop makes a single check.
        String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? AUDIO_PERMISSIONS_TIRAMISU : AUDIO_PERMISSIONS;
        for (String permission : permissions) {
            // Returns false at the first permission not granted; an empty list would yield true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
