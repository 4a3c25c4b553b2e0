package app.subscription;

import G3.D_2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPair {
    public final D_2 callback;
    public final ScheduledThreadPoolExecutor executor;

    public ExecutorPair(ScheduledThreadPoolExecutor executor, D_2 callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
