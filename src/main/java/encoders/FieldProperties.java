/*
 * of starts a mutable one-entry map; copyOf snapshots a map into an unmodifiable copy, so later
 * changes to the source do not show through.
 */
package encoders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a field's annotation map, keyed by annotation type.
 */
public final class FieldProperties {
    public static HashMap of(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static Map copyOf(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
