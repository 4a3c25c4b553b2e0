// Stand-in for Firebase Realtime Database: checks a write against the depth and key-path size limits.
package G3;

import B3.c_2;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class F_2 {
    private final g_2 path;

    public F_2(g_2 path) {
        this.path = path;
    }

    /** Throws when value, written at this path, goes too deep or has too long a key path. */
    public void g(Object value) {
        check(path.keys.size(), path.toString().getBytes(StandardCharsets.UTF_8).length, K3.b_2.f(value));
    }

    private void check(int depth, int bytes, Object value) {
        if (depth > 32) {
            throw new c_2("Path specified exceeds the maximum depth that can be written (32)");
        }
        if (bytes > 768) {
            throw new c_2("Data has a key path longer than 768 bytes");
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                check(depth + 1, bytes + 1 + String.valueOf(entry.getKey()).getBytes(StandardCharsets.UTF_8).length, entry.getValue());
            }
        }
    }
}
