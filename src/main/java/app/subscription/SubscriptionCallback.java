/*
 * Bundles many unrelated callbacks into one class: an int kind picks the behaviour, and two
 * untyped slots, target and value, carry whatever objects that behaviour casts them to. Each
 * interface method has its own switch, so the same kind number means different things in different
 * methods, and a wrong pairing of kind and objects fails only at run time with a
 * ClassCastException. The paths cover event-store deletion and batch loading, component creation,
 * transition cancellation, auth token listener registration, purchase result handling, request
 * deduplication, and the subscription lookup that reads or creates a user record in the realtime
 * database.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.transition.TransitionManager;

import battery.lowalarm.xyz.model.UserSubscription;
import battery.lowalarm.xyz.ui.SubsciptionActivity;
import battery.lowalarm.xyz.ui.SubscriptionResultListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.auth.internal.TokenRefreshScheduler;
import com.google.firebase.auth.internal.TokenRefresher;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.SetValueRunnable;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.database.core.ValidationPath;
import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.core.utilities.TaskCompletionListener;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.NodeUtilities;
import com.google.firebase.database.snapshot.PriorityUtilities;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SubscriptionCallback
        implements Deferred.DeferredHandler,
        CancellationSignal.OnCancelListener,
        AcknowledgePurchaseResponseListener,
        OnCompleteListener,
        Continuation,
        ComponentFactory,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function
{
    /**
     * Selects the branch in execute, create, handle and onComplete; apply, onCancel,
     * handlePurchase and then ignore it.
     */
    public final int kind;
    /**
     * First collaborator; its type depends on the branch, for example an Uploader,
     * SQLiteEventStore, ViewGroup or SubsciptionActivity.
     */
    public final Object target;
    /**
     * Second collaborator or argument, cast per branch in the same way as target.
     */
    public final Object value;

    public SubscriptionCallback(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object execute() {
        // Kind 9 deletes a batch of events by id; every other kind records dropped-event counts.
        switch (this.kind) {
            case 9: {
                // Reaches the store through the Uploader passed as target; value is the iterable
                // that toIdList turns into the IN list of the DELETE.
                SQLiteEventStore store = (SQLiteEventStore) ((Uploader) this.target).eventStore;
                Iterable iterable = (Iterable) this.value;
                // An empty iterable runs no statement at all.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable);
                    SQLiteDatabase database = store.getDb();
                    database.compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                // Value maps each log source name to an Integer drop count; each entry becomes one
                // recordLogEventDropped call on the client health metrics store, and all entries
                // use the same reason.
                Uploader owner = (Uploader) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.value).entrySet()) {
                    // Widens the Integer to a long; a value of any other type would fail the cast.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    SQLiteEventStore store = (SQLiteEventStore) owner.clientHealthMetricsStore;
                    store.recordLogEventDropped(count, reason, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Loads up to loadBatchSize events for the requested context, tops the list up from the
        // other priorities, and then attaches each event's metadata rows.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        EventStoreConfig config = store.config;
        // loadBatchSize caps the total across all priorities, not only the requested one.
        int limit = config.loadBatchSize;
        TransportContext request = (TransportContext) this.value;
        ArrayList events = store.loadEvents(database, request, limit);
        // Fill the remaining room with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != request.priority) {
                // Example: with a batch size of 200 and 150 events already loaded, this priority
                // may add at most 50; once the list reaches 200 the loop stops.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                // Each extra context keeps the backend name and extras of the request and changes
                // only the priority.
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(request.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                builder.extras = request.extras;
                events.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a clause such as event_id IN (3,7,9), with commas only between ids.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // One query fetches metadata for the whole batch rather than one query per event.
        Cursor cursorQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorQuery.moveToNext()) {
                long eventId = cursorQuery.getLong(0);
                // Groups rows into a set per event id and creates the set when that id is first
                // seen.
                Set entries = (Set) map.get(eventId);
                if (entries == null) {
                    entries = new HashSet();
                    map.put(eventId, entries);
                }
                entries.add(new SQLiteEventStore.Metadata(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursorQuery.close();
        }
        // ListIterator.set replaces events in place, which keeps the order produced by the loads
        // above.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are kept exactly as loaded.
            if (map.containsKey(event.id)) {
                EventInternal.Builder eventBuilder = event.event.toBuilder();
                long eventId = event.id;
                Object metadataSet = map.get(eventId);
                Iterator it = ((Set) metadataSet).iterator();
                while (it.hasNext()) {
                    SQLiteEventStore.Metadata metadata = (SQLiteEventStore.Metadata) it.next();
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                EventInternal updated = eventBuilder.build();
                // The replacement keeps the same id and transport context and differs only by the
                // added metadata.
                listIterator.set(new PersistedEvent(eventId, event.transportContext, updated));
            }
        }
        return events;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 7 builds a LibraryVersion whose version text is computed from the device; every
        // other kind wraps a component factory in a trace section.
        switch (this.kind) {
            case 7:
                Context context = (Context) container.get(Context.class);
                // The extractor's own kind decides which fact becomes the version suffix; target
                // supplies the library name.
                LibraryVersionComponent.VersionExtractor defaultKey = (LibraryVersionComponent.VersionExtractor) this.value;
                // Stays empty when the chosen fact is unavailable, such as a null ApplicationInfo,
                // no matching hardware feature or no recorded installer.
                String suffix = "";
                switch (defaultKey.kind) {
                    case 23:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            suffix = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    case 24:
                        ApplicationInfo appInfo2 = context.getApplicationInfo();
                        if (appInfo2 != null) {
                            suffix = String.valueOf(appInfo2.minSdkVersion);
                        }
                        break;
                    case 25:
                        // Features are tested in the order tv, watch, auto, embedded, and the
                        // first match wins; the embedded check also needs API 26
                        // (Build.VERSION_CODES.O) or later.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            suffix = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            suffix = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            suffix = "auto";
                        } else if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            suffix = "embedded";
                        }
                        break;
                    default:
                        // Reports the package that installed this app and passes its name through
                        // FirebaseCommonRegistrar.safeValue before use.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            suffix = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion((String) this.target, suffix);
            default:
                // Target names the trace section, and value is the Component whose factory
                // actually builds the instance.
                String name = (String) this.target;
                try {
                    Trace.beginSection(name);
                    return ((Component) this.value).factory.create(container);
                } finally {
                    // endSection runs in finally, so the section closes even when the factory
                    // throws and begin and end calls stay paired on this thread.
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onCancel() {
        // Ends any running transitions on the target view group before running the follow-up
        // Runnable held in value.
        TransitionManager.endTransitions((ViewGroup) this.target);
        ((Runnable) this.value).run();
    }

    @Override
    public void handle(Provider event) {
        // Kind 0 registers a token-change listener with FirebaseAuth once the auth provider is
        // available; other kinds forward the provider to two handlers.
        switch (this.kind) {
            case 0:
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) this.target;
                TokenChangeListener listener = (TokenChangeListener) this.value;
                InternalAuthProvider authProvider = (InternalAuthProvider) event.get();
                // Pairs the listener with its executor and adds the pair to the auth instance's
                // id-token listener list.
                ExecutorPair ep = new ExecutorPair(executor, listener);
                FirebaseAuth auth = (FirebaseAuth) authProvider;
                auth.idTokenListeners.add(ep);
                TokenRefresher refresher;
                // Create the token refresher once, then start or stop it as listeners come and go.
                synchronized (auth) {
                    // The refresher is checked and created under the auth lock, so concurrent
                    // registrations share a single refresher.
                    if (auth.tokenRefresher == null) {
                        FirebaseApp app = auth.app;
                        Preconditions.checkNotNull(app);
                        auth.tokenRefresher = new TokenRefresher(app);
                    }
                    refresher = auth.tokenRefresher;
                }
                // Example: the first registration gives size 1 with listenerCount 0, so the count
                // becomes 1 and the scheduler starts unless the refresher is backgrounded; a
                // second registration finds listenerCount 1 and only updates it to 2.
                int size = auth.idTokenListeners.size();
                if (size > 0 && refresher.listenerCount == 0) {
                    refresher.listenerCount = size;
                    if (refresher.listenerCount > 0 && !refresher.backgrounded) {
                        refresher.scheduler.schedule();
                    }
                } else if (size == 0 && refresher.listenerCount != 0) {
                    TokenRefreshScheduler scheduler = refresher.scheduler;
                    scheduler.handler.removeCallbacks(scheduler.refreshRunnable);
                }
                // Records the current list size whichever branch ran.
                refresher.listenerCount = size;
                return;
            // Target handles the provider first, then value, both with the same provider.
            default:
                ((Deferred.DeferredHandler) this.target).handle(event);
                ((Deferred.DeferredHandler) this.value).handle(event);
                return;
        }
    }

    @Override
    public void handlePurchase(i1.c_2 result) {
        SubsciptionActivity activity = (SubsciptionActivity) this.target;
        if (result.a == 0) {
            Purchase purchase = (Purchase) this.value;
            // Each string taken from the purchase is compared with the lifetime product id,
            // ignoring case.
            for (Object product : purchase.a()) {
                String productId = (String) product;
                if (productId.equalsIgnoreCase("battery.lowalarm.xyz.lifetime")) {
                    Log.d("TAG", "Purchase is successful"+productId);
                    // A match marks this device as subscribed, hides the trial button, sets the
                    // in-memory flag and shows the lifetime-access text; several matches would
                    // only repeat the same updates.
                    activity.markAsSubscribed(activity.getAndroidId());
                    activity.trialButton.setVisibility(View.GONE);
                    activity.subscription.isSubscribed=true;
                    activity.titleText.setText("You already subscribed!");
                    activity.descriptionText.setVisibility(View.VISIBLE);
                    activity.descriptionText.setText("You have a life time access!");

                }
            }
            return;
        }
    }


    @Override
    public Object then(Task task) {
        // Removes the pending entry for this key from getTokenRequests under the deduplicator's
        // lock, so the map no longer holds the key once this task completes.
        RequestDeduplicator lock = (RequestDeduplicator) this.target;
        String key = (String) this.value;
        synchronized (lock) {
            ((ArrayMap) lock.getTokenRequests).remove(key);
        }
        // Returns the incoming task itself rather than its result.
        return task;
    }

    @Override
    public void onComplete(Task task) {
        Object object = this.value;
        // Kind 3 handles the read of the user record for the device id in value; every other kind
        // passes value as an Intent to finishTask on the target service.
        switch (this.kind) {
            case 3:
                SubsciptionActivity activity = (SubsciptionActivity) this.target;
                String androidId = (String) object;
                if (task.isSuccessful()) {
                    Log.d("TimeDebug", "androidId: " + androidId);
                    // Check if the user document exists
                    if (!((DataSnapshot) task.getResult()).node.node.isEmpty()) {
                        // User exists, retrieve subscription
                        activity.subscription = (UserSubscription) CustomClassMapper.convertToCustomClass(((DataSnapshot) task.getResult()).node.node.getValue(), UserSubscription.class);
                        // A null conversion result skips loading plans, but the debug log below
                        // still runs.
                        if (activity.subscription != null) {
                            activity.loadSubscriptionPlans();
                        }
                        Log.d("subscribed","register"+androidId);
                    } else {
                        // No record yet: write a fresh subscription for this device
                        activity.subscription = new UserSubscription(androidId, 0, 0, false, false, null);

                        // The new record is written at users/<androidId> under activity.dataRef.
                        DatabaseReference docRef = activity.dataRef.child("users").child(androidId);

                        UserSubscription update=activity.subscription;
                        Path path = docRef.path;
                        // No priority is supplied for this write.
                        Node priority = PriorityUtilities.parsePriority(path, null);
                        ChildKey front = path.getFront();
                        // A write whose first path key starts with a dot is rejected with a
                        // DatabaseException before any conversion happens.
                        if (front != null && front.key.startsWith(".")) {
                            throw new DatabaseException("Invalid write location: " + path.toString());
                        }

                        // Validation runs on the object and again on its plain-Java form before
                        // any node is built.
                        new ValidationPath(path).validateWithObject(update);
                        Object converted = CustomClassMapper.convertToPlainJavaTypes(update);

                        Validation.validateWritableObject(converted);
                        Node node = NodeUtilities.NodeFromJSON(converted, priority);
                        // The task from this source is paired with a listener built on the same
                        // source, and the pair is handed to the write.
                        TaskCompletionSource tcs = new TaskCompletionSource();
                        TaskCompletionListener completionListener = new TaskCompletionListener(tcs);
                        Task writeTask;
                        Pair taskAndListener = new Pair(writeTask = tcs.getTask(), completionListener);
                        SetValueRunnable setValue = new SetValueRunnable(docRef, node, taskAndListener, 0);
                        // scheduleNow queues the write on the repo, and its outcome arrives
                        // through writeTask rather than in this method.
                        docRef.repo.scheduleNow(setValue);
                        // SubscriptionResultListener, built with the activity and the value 2,
                        // receives the completion of the write.
                        writeTask.addOnCompleteListener(new SubscriptionResultListener(activity,2));
                    }
                } else {

                    // Failed to retrieve user document
                    Toast.makeText(activity, "Failed to retrieve user data", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                ((EnhancedIntentService) this.target).finishTask((Intent) object);
                return;
        }
    }
}
