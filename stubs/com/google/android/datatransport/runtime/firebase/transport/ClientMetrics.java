// Stand-in for Firebase's data transport: the client metrics (time window, log sources, global metrics, app).
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSourceMetricsList;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSourceMetricsList, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    /** Collects the client metrics. */
    public static final class Builder {
        public Object window;
        public Object logSourceMetricsList = new ArrayList<>();
        public Object globalMetrics;
        public Object appNamespace;
    }
}
