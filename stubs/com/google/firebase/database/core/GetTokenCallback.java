// Stand-in for Firebase Database's token request: keeps the token it is answered with;
// errors are logged on the run loop.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.DefaultRunLoop;
import com.google.firebase.database.logging.LogWrapper;

public final class GetTokenCallback {
    public final DefaultRunLoop runLoop;
    public final LogWrapper logger;
    public volatile String token;

    public GetTokenCallback(DefaultRunLoop runLoop, LogWrapper logger) {
        this.runLoop = runLoop;
        this.logger = logger;
    }

    /** Keeps the token; null when there is no signed-in user. */
    public void onSuccess(String token) {
        this.token = token;
    }
}
