/*
 * Immutable pair of an agent and its dates; the list reference is kept exactly as passed.
 */
package app.messaging;

import java.util.List;

/**
 * The days (yyyy-MM-dd) on which heartbeats were stored for one user agent.
 */
public final class HeartbeatEntry {
    public final String userAgent;
    public final List dates;

    public HeartbeatEntry(String userAgent, List dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
