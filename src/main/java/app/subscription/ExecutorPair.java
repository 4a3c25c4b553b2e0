/*
 * Immutable pairing of a scheduled executor with a token-change listener, built in
 * SubscriptionCallback.handle and added to the auth object's id-token listener list.
 */
package app.subscription;

import com.google.firebase.database.core.TokenChangeListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPair {
    public final TokenChangeListener callback;
    public final ScheduledThreadPoolExecutor executor;

    public ExecutorPair(ScheduledThreadPoolExecutor executor, TokenChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
