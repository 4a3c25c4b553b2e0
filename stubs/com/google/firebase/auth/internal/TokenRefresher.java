// Stand-in for Firebase Auth's token refresher (counts id-token listeners).
package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseApp;

public final class TokenRefresher {
    public volatile int listenerCount;
    public final TokenRefreshScheduler scheduler = new TokenRefreshScheduler();
    public volatile boolean backgrounded;

    public TokenRefresher(FirebaseApp app) {
    }
}
