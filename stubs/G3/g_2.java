// Stand-in for Firebase Realtime Database: a path in the tree, as its list of keys.
package G3;

import O3.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g_2 {
    public static final g_2 d = new g_2("");
    public final List<String> keys;

    public g_2(String pathString) {
        List<String> list = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                list.add(key);
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    private g_2(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by child's keys. */
    public g_2 i(g_2 child) {
        List<String> list = new ArrayList<>(keys);
        list.addAll(child.keys);
        return new g_2(Collections.unmodifiableList(list));
    }

    /** The first key, or null for the root. */
    public c_2 u() {
        return keys.isEmpty() ? null : new c_2(keys.get(0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
