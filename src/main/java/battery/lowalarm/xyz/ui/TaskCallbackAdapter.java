/*
 * Bundles several unrelated callbacks in one class, and each entry point reads source, data and
 * extra as different types. apply branches on kind: 3 writes one event with its payload chunks and
 * metadata to the event store, 4 reads events from a cursor into a list, and any other kind turns
 * a cursor of drop counts into ClientMetrics. execute is the guarded step that stores an event
 * through a kind 3 instance and then schedules upload work. then caches a freshly fetched
 * messaging token, and launchBillingFlow either records an existing purchase or starts the
 * purchase flow.
 */
package battery.lowalarm.xyz.ui;

import H2.j0_2;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.TimeWindowFunction;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fields are set once in the constructor. Which of them a method uses, and as what type,
 * depends on that method and, for apply, on kind. A mismatched pairing fails with
 * ClassCastException.
 */
public final class TaskCallbackAdapter implements SuccessContinuation, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, PurchasesResponseListener {
    /**
     * Read only by apply; the other entry points ignore it.
     */
    public final int kind;
    public final Object source;
    public final Object data;
    public final Object extra;

    public TaskCallbackAdapter(Object source, Object data, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public Object apply(Object obj) {
        // Held in a local because both the size check in kind 3 and reason code 2 in the default
        // branch use it.
        LogEventDropped.Reason cacheFull = LogEventDropped.Reason.CACHE_FULL;
        switch (this.kind) {
            // Kind 3 runs inside a transaction. obj is the open database, source the store, data
            // the event and extra its transport context. It returns the new event row id, or -1
            // when the store is full.
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteEventStore store = (SQLiteEventStore) this.source;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The database size is page size times page count; for example, 4096-byte pages
                // times 250 pages is 1,024,000 bytes.
                long dbSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = store.config;
                long maxSize = config.maxStorageSizeInBytes;
                EventInternal event = (EventInternal) this.data;
                String transportName = event.transportName;
                // At or above the configured limit the event is not written: one CACHE_FULL drop
                // is recorded against its transport name and -1 is returned.
                if (dbSize >= maxSize) {
                    store.recordLogEventDropped(1L, cacheFull, transportName);
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) this.extra;
                Long existingContextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                long contextId;
                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0, and with its extras Base64-encoded as text when they are
                // present.
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                    contentValues.put("next_request_ms", 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                EncodedPayload payload = event.encodedPayload;
                byte[] payloadBytes = payload.bytes;
                int length = payloadBytes.length;
                int maxInlineSize = config.maxBlobByteSizePerRow;
                // A payload exactly maxBlobByteSizePerRow bytes long is still stored inline.
                boolean inline = length <= maxInlineSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", transportName);
                eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                eventValues.put("payload_encoding", payload.encoding.name);
                eventValues.put("code", event.code);
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                // Non-inline rows keep an empty payload column, and their bytes live only in
                // event_payloads under this event id.
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads too large to store inline are split into numbered chunks
                    int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / maxInlineSize);
                    // Example: a 2500-byte payload with a 1000-byte limit gives ceil(2.5) = 3
                    // chunks, covering bytes 0–999, 1000–1999 and 2000–2499. Sequence numbers
                    // start at 1 and are what the reader sorts by.
                    for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * maxInlineSize, Math.min(sequenceNum * maxInlineSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes its own event_metadata row; an event without
                // metadata adds no rows.
                Iterator it = Collections.unmodifiableMap(event.metadata).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
            }
            // Kind 4 reads rows from obj, a cursor whose columns are, in order, id, transport
            // name, timestamp, uptime, encoding, payload, code and inline flag. Each row becomes a
            // PersistedEvent appended to data with extra as its context, and the method returns
            // null.
            case 4: {
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore store = (SQLiteEventStore) this.source;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = new EventInternal.Builder();
                    // Metadata starts empty here and is not filled from this cursor.
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null name aborts the whole read with NullPointerException; rows read
                    // before it are already in data.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to SQLiteEventStore.PROTOBUF_ENCODING,
                        // in both the inline and the chunked branch.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        // Reassemble the payload from its stored chunks
                        Cursor query = store.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // Chunks come back sorted by sequence_num, so joining them in read
                            // order rebuilds the payload. For example, chunks of 1000, 1000 and
                            // 500 bytes give a 2500-byte array filled at offsets 0, 1000 and 2000.
                            // No chunk rows give an empty payload.
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.encodedPayload = new EncodedPayload(encoding, payloadBytes);
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventInternal event = builder.build();
                    TransportContext transportContext = (TransportContext) this.extra;
                    ((ArrayList) this.data).add(new PersistedEvent(eventId, transportContext, event));
                }
                return null;
            }
            // Any other kind builds ClientMetrics. obj is a cursor of (log source name, reason
            // code, count) rows, data is a map that collects drop lists by name, and extra is the
            // ClientMetrics builder to fill.
            default: {
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore store = (SQLiteEventStore) this.source;
                HashMap droppedByName = (HashMap) this.data;
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to fixed reasons and 0 stays REASON_UNKNOWN. Any other code
                    // is logged as a warning and is also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logging.w("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows that share a name are grouped, so two rows for one source give that
                    // source a list of two LogEventDropped entries.
                    if (!droppedByName.containsKey(name)) {
                        droppedByName.put(name, new ArrayList<>());
                    }
                    ((List) droppedByName.get(name)).add(new LogEventDropped(count, reason));
                }
                // Each grouped name becomes one LogSourceMetrics holding a read-only view of its
                // list.
                Iterator it = droppedByName.entrySet().iterator();
                ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) this.extra;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String name = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    ((ArrayList) metricsBuilder.logSourceMetricsList).add(new LogSourceMetrics(name, dropped));
                }
                long now = store.clock.getTime();
                // The time window is computed in its own transaction from the current clock time.
                metricsBuilder.window = (TimeWindow) store.inTransaction(new TimeWindowFunction(now));
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage metrics pair the current database size with the default configuration's
                // limit, not with the store's own config.
                long maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                metricsBuilder.globalMetrics = new GlobalMetrics(new StorageMetrics(dbSize, maxSize));
                metricsBuilder.appNamespace = (String) store.packageName.get();
                // The returned ClientMetrics holds a read-only view of the builder's list.
                return new ClientMetrics((TimeWindow) metricsBuilder.window, Collections.unmodifiableList((ArrayList) metricsBuilder.logSourceMetricsList), (GlobalMetrics) metricsBuilder.globalMetrics,
                        (String) metricsBuilder.appNamespace);
            }
        }
    }

    /**
     * Runs as a guarded critical section. source is the scheduler, data the transport context and
     * extra the event. The event is written by a kind 3 adapter inside a store transaction, and
     * only after that is work scheduled for the context with arguments 1 and false. Scheduling
     * still happens when the store was full and nothing was written.
     */
    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.source;
        SQLiteEventStore store = (SQLiteEventStore) scheduler.eventStore;
        TransportContext transportContext = (TransportContext) this.data;
        EventInternal event = (EventInternal) this.extra;
        String tag = Logging.getTag("SQLiteEventStore");
        // The debug message is built only when that tag is loggable at DEBUG.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + event.transportName + " for destination " + transportContext.backendName);
        }
        store.inTransaction(new TaskCallbackAdapter(store, event, transportContext, 3));
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Continuation run with the fetched token. source is the messaging instance, data the scope
     * and extra the previously cached token or null. It always yields a completed task holding the
     * new token.
     */
    @Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        String scope = (String) this.data;
        Store.Token cachedToken = (Store.Token) this.extra;
        String token = (String) obj;
        Store tokenStore = FirebaseMessaging.getStore(firebaseMessaging.context);
        FirebaseApp app = firebaseMessaging.firebaseApp;
        app.checkNotDeleted();
        // The default app uses an empty prefix and other apps use their persistence key; for
        // example, the default app with scope "*" writes under "|T|*|*".
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getPersistenceKey();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // Cache the received token
        synchronized (tokenStore) {
            String encodedToken = Store.Token.encode(token, appVersion, System.currentTimeMillis());
            if (encodedToken != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) tokenStore.store).edit();
                editor.putString(subtype + "|T|" + scope + "|*", encodedToken);
                editor.commit();
            }
        }
        // The NEW_TOKEN broadcast is sent only when the token is new or has changed, and only for
        // the default app; other apps only get the cached value.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            FirebaseApp defaultApp = firebaseMessaging.firebaseApp;
            defaultApp.checkNotDeleted();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    defaultApp.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + defaultApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new FcmBroadcastProcessor(firebaseMessaging.context).process(intent);
            }
        }
        return Tasks.forResult(token);
    }

    /**
     * Called with existing purchases. source is the subscription screen, data is a String looked
     * for with contains in each purchase's a(), and extra holds the product details used to start
     * a purchase.
     */
    @Override
    public void launchBillingFlow(i1.c_2 billingResult, List list) {
        int state = SubsciptionActivity.INITIAL_STATE;
        SubsciptionActivity subsciptionActivity = (SubsciptionActivity) this.source;
        // When field a of the result is 0 and a purchase matches, the purchase is acknowledged and
        // the device is marked subscribed by Android ID. The trial button is then hidden (8 is
        // View.GONE), the description is shown (0 is View.VISIBLE), and the method returns without
        // starting a purchase.
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.a().contains((String) this.data)) {
                    subsciptionActivity.acknowledgePurchase(purchase);
                    subsciptionActivity.markAsSubscribed(subsciptionActivity.getAndroidId());
                    subsciptionActivity.trialButton.setVisibility(8);
                    subsciptionActivity.subscription.isSubscribed = true;
                    subsciptionActivity.titleText.setText("You already subscribed!");
                    subsciptionActivity.descriptionText.setVisibility(0);
                    subsciptionActivity.descriptionText.setText("You have a life time access!");
                    return;
                }
            }
        }
        // Otherwise, including on a non-zero result or a null list, exactly one params entry is
        // built from the product details in extra. The offer token is taken from a() when both are
        // non-null.
        ArrayList arrayList = new ArrayList();
        i1.b_2.Builder paramsBuilder = new i1.b_2.Builder();
        i1.f_2 productDetails = (i1.f_2) this.extra;
        paramsBuilder.c = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String offerToken = productDetails.a().a;
            if (offerToken != null) {
                paramsBuilder.b = offerToken;
            }
        }
        zzbe.zzc((i1.f_2) paramsBuilder.c, "ProductDetails is required for constructing ProductDetailsParams.");
        // When field h of the product details is set, an offer token is required in addition to
        // the details themselves.
        if (((i1.f_2) paramsBuilder.c).h != null) {
            zzbe.zzc((String) paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        arrayList.add(new i1.b_2(paramsBuilder));
        ArrayList arrayList2 = new ArrayList(arrayList);
        boolean isEmpty = arrayList2.isEmpty();
        // Cannot be empty here, because one entry was just added.
        if (isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        arrayList2.forEach(new i1.p_2());
        j0_2 flowParams = new j0_2(0);
        // Flag a is true only when the first entry's packageName string is non-empty.
        flowParams.a = !isEmpty && !((i1.b_2) arrayList2.get(0)).a.b.optString("packageName").isEmpty();
        if ((!TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null)) && !TextUtils.isEmpty((CharSequence) null)) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.b = new J0.b_2(20);
        flowParams.d = new ArrayList();
        flowParams.c = zzco.zzk(arrayList2);
        // The flow is started through the activity's billingClient, passing the activity and the
        // built parameters.
        subsciptionActivity.billingClient.d(subsciptionActivity, flowParams);
    }
}
