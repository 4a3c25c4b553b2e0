// Stand-in for Firebase's data transport: one event (transport name, code, payload, times, metadata).
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    /** A builder that starts from this event. */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.code = code;
        builder.encodedPayload = encodedPayload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public Integer code;
        public EncodedPayload encodedPayload;
        public long eventMillis;
        public long uptimeMillis;
        public Map<String, String> metadata;

        /** Adds a metadata entry to the event. */
        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        /** The event; the transport name, payload and metadata must be set. */
        public EventInternal build() {
            // The times are not checked here and stay 0 when unset; the library's builder also
            // throws when eventMillis or uptimeMillis was never set.
            if (transportName == null || encodedPayload == null || metadata == null) {
                throw new IllegalStateException("The transport name, payload and metadata must be set");
            }
            return new EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
        }
    }
}
