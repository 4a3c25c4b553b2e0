// Stand-in for two Firebase internals that share this name: EventInternal.Builder (fields a-f, i, k)
// and ComponentContainer (a(Class): the registered instance of that class).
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

    /** addMetadata */
    public p_2 i(String key, String value) {
        f.put(key, value);
        return this;
    }

    /** build() */
    public s1.h k() {
        if (a == null || c == null || f == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new s1.h(a, b, c, d, e, f);
    }

    /** ComponentContainer.get(type) */
    public Object a(Class<?> type) {
        return components.get(type);
    }
}
