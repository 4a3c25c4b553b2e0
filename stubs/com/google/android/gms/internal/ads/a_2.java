// Stand-in for com.google.android.gms.internal.ads.a_2 (Google ads internals, served by no registry):
// the map helpers ProtobufEncoder uses to build a field's annotation map.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static HashMap l(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static Map m(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
