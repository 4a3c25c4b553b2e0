// Stand-in for a Firebase Database run-loop task: logs a token fetch error (kind 1).
package com.google.firebase.database.core;

import com.google.firebase.database.logging.LogWrapper;

public final class LogTokenErrorRunnable implements Runnable {
    public final LogWrapper logger;
    public final String message;
    public final int kind;

    public LogTokenErrorRunnable(LogWrapper logger, String message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.debug("Error fetching token: " + message);
    }
}
