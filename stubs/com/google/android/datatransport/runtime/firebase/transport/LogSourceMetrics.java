// Stand-in for Firebase's data transport: the dropped events of one log source.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class LogSourceMetrics {
    public final String logSource;
    public final List logEventDroppedList;

    public LogSourceMetrics(String logSource, List logEventDroppedList) {
        this.logSource = logSource;
        this.logEventDroppedList = logEventDroppedList;
    }
}
