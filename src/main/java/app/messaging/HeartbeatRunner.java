/*
 * Records heartbeats for the user agent. submitHeartbeat returns early when the dependency set is
 * empty or ContextState reports the context unavailable; otherwise it runs a kind 1
 * HeartbeatWorker on the executor, which stores the current time through the HeartbeatStore made
 * by storageProvider.
 */
package app.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import inject.ValueProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import users.ContextState;

public final class HeartbeatRunner implements HeartbeatController, HeartbeatSource {
    public final ValueProvider userAgentProvider;
    public final Context context;
    public final Set dependencies;
    public final Executor executor;
    public final ComponentProvider storageProvider;

    public HeartbeatRunner(Context context, String key, Set dependencies, ValueProvider userAgentProvider, Executor executor) {
        // Kind 0 makes each get call build a HeartbeatStore from this context and key.
        this.storageProvider = new ComponentProvider(context, key, 0);
        this.dependencies = dependencies;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final void submitHeartbeat() {
        if (this.dependencies.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!ContextState.isAvailable(this.context)) {
            Tasks.forResult(null);
            return;
        }
        Tasks.call(this.executor, new HeartbeatWorker(this, 1));
    }
}
