// Stand-in for Firebase Messaging's request deduplicator: the pending token requests by key.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

public final class RequestDeduplicator {
    public final Object getTokenRequests = new ArrayMap<String, Object>();
}
