// Stand-in for Firebase Database's run loop: one background thread.
package com.google.firebase.database.core.utilities;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DefaultRunLoop extends ScheduledThreadPoolExecutor {
    public DefaultRunLoop() {
        super(1);
    }
}
