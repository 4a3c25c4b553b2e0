// Stand-in for Firebase Realtime Database: checks path strings and the keys of written values.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public final class Validation {
    public static final Pattern INVALID_PATH_REGEX = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern INVALID_KEY_REGEX = Pattern.compile("[\\[\\]\\.#$/\\u0000-\\u001F\\u007F]");

    /** Throws when pathString holds a character a path may not contain. */
    public static void validatePathString(String pathString) {
        if (INVALID_PATH_REGEX.matcher(pathString).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** As validatePathString(), but ".info" may start the path. */
    public static void validateRootPathString(String pathString) {
        if (pathString.startsWith(".info")) {
            validatePathString(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            validatePathString(pathString.substring(6));
        } else {
            validatePathString(pathString);
        }
    }

    /** Throws when a key of value, at any depth, is empty or holds a character a key may not contain. */
    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || INVALID_KEY_REGEX.matcher(key).find()) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateWritableObject(entry.getValue());
            }
        }
    }
}
