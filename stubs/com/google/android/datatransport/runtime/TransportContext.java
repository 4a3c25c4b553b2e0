// Stand-in for Firebase's data transport: where an event is sent (backend name, extras, priority).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A builder for where an event is sent. */
    public static Builder builder() {
        // Priority starts null here, so build() throws unless it is set; the library's builder()
        // starts it at Priority.DEFAULT.
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("The backend name must not be null");
            }
            this.backendName = backendName;
            return this;
        }

        /** Where the event goes; the backend name and priority must be set. */
        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("The backend name and priority must be set");
            }
            return new TransportContext(backendName, extras, priority);
        }
    }
}
