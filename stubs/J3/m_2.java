// Stand-in for Firebase Realtime Database: checks path strings and the keys of written values.
package J3;

import B3.c_2;

import java.util.Map;
import java.util.regex.Pattern;

public final class m_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern KEY = Pattern.compile("[\\[\\]\\.#$/\\u0000-\\u001F\\u007F]");

    /** Throws when pathString holds a character a path may not contain. */
    public static void a(String pathString) {
        if (a.matcher(pathString).find()) {
            throw new c_2("Invalid Firebase Database path: " + pathString
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** As a(), but ".info" may start the path. */
    public static void b(String pathString) {
        if (pathString.startsWith(".info")) {
            a(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            a(pathString.substring(6));
        } else {
            a(pathString);
        }
    }

    /** Throws when a key of value, at any depth, is empty or holds a character a key may not contain. */
    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || KEY.matcher(key).find()) {
                    throw new c_2("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                c(entry.getValue());
            }
        }
    }
}
