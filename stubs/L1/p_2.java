// Stand-in for two Firebase parts that share this name: the data transport's event builder (fields
// a-f, i, k) and the component container (a(Class): the registered instance of that class).
package L1;

import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    public String a;
    public Integer b;
    public s1.k_2 c;
    public long d;
    public long e;
    public Map<String, String> f;
    public final Map<Class<?>, Object> components = new HashMap<>();

    /** Adds a metadata entry to the event. */
    public p_2 i(String key, String value) {
        f.put(key, value);
        return this;
    }

    /** The event; the transport name, payload and metadata must be set. */
    public s1.h k() {
        if (a == null || c == null || f == null) {
            throw new IllegalStateException("The transport name, payload and metadata must be set");
        }
        return new s1.h(a, b, c, d, e, f);
    }

    /** The registered instance of type. */
    public Object a(Class<?> type) {
        return components.get(type);
    }
}
