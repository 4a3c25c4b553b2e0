// Stand-in for Firebase's data transport: one event (transport name, code, payload, times, metadata).
package s1;

import java.util.HashMap;
import java.util.Map;

public final class h {
    public final String a;
    public final Integer b;
    public final k_2 c;
    public final long d;
    public final long e;
    public final Map<String, String> f;

    public h(String transportName, Integer code, k_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }

    /** A builder that starts from this event. */
    public L1.p_2 c() {
        L1.p_2 builder = new L1.p_2();
        builder.a = a;
        builder.b = b;
        builder.c = c;
        builder.d = d;
        builder.e = e;
        builder.f = new HashMap<>(f);
        return builder;
    }
}
