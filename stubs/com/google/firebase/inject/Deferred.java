// Stand-in for Firebase's components: a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred {
    /** Told when a deferred dependency becomes available. */
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
