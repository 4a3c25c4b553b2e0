/*
 * Exercises TaskCallbackAdapter and SubscriptionCallback against Google datatransport and Firebase
 * messaging objects. The first test stores one event in SQLiteEventStore through a
 * TaskCallbackAdapter run by a DefaultScheduler, reads it back in a SubscriptionCallback
 * transaction, deletes it with an Uploader-backed SubscriptionCallback, and then records a
 * dropped-event count and folds the log_event_dropped rows into ClientMetrics. The second test
 * checks that handing a token to TaskCallbackAdapter.then returns it, caches it in the
 * "com.google.android.gms.appid" preferences and sends a NEW_TOKEN broadcast.
 */
package battery.lowalarm.xyz.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import app.subscription.SubscriptionCallback;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskCallbackAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eventStoreStoresChunksMetadataAndDrops() {
        // The supplier lambdas return fixed values, and the last one, "pkg", is what later appears
        // as the metrics' appNamespace.
        SQLiteEventStore store = new SQLiteEventStore(app, () -> 1000L, new EventStoreConfig(1 << 20, 200, 4), () -> "pkg");
        TransportContext context = new TransportContext("cct", null, Priority.DEFAULT);
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put("k", "v");
        // The 10-byte payload and the single k=v metadata entry are both checked after the round
        // trip through SQLite.
        EventInternal event = new EventInternal("log", 7, new EncodedPayload(SQLiteEventStore.PROTOBUF_ENCODING, "0123456789".getBytes()), 1L, 2L, metadata);
        List<TransportContext> scheduled = new ArrayList<>();
        // The scheduler lambda only records each context it is asked to schedule, so the first
        // assertion proves execute both stored the event and requested scheduling for this exact
        // context.
        new TaskCallbackAdapter(new DefaultScheduler((c, attempt, force) -> scheduled.add(c), store), context, event, 0).execute();
        assertEquals(context, scheduled.get(0));
        // The transaction result is a list of PersistedEvent for the context; the same call is
        // repeated after deletion, where it must return an empty list.
        ArrayList<PersistedEvent> loaded = (ArrayList<PersistedEvent>) store.inTransaction(new SubscriptionCallback(store, context, 1));
        assertEquals("0123456789", new String(loaded.get(0).event.encodedPayload.bytes));
        assertEquals("v", loaded.get(0).event.metadata.get("k"));
        // The Uploader-backed callback with the loaded list removes those events from the store.
        new SubscriptionCallback(new Uploader(store), loaded, 9).execute();
        assertTrue(((List<?>) store.inTransaction(new SubscriptionCallback(store, context, 1))).isEmpty());

        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("log", 2);
        // Given a map from log source to count, the same constructor form records 2 dropped events
        // for "log" instead.
        new SubscriptionCallback(new Uploader(store), dropped, 0).execute();
        Cursor cursor = store.getDb().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null);
        // The cursor columns must come in this order (source, reason, count), since apply builds
        // the metrics from these rows.
        ClientMetrics metrics = (ClientMetrics) new TaskCallbackAdapter(store, new HashMap<>(), new ClientMetrics.Builder(), 5).apply(cursor);
        LogEventDropped entry = (LogEventDropped) ((LogSourceMetrics) metrics.logSourceMetricsList.get(0)).logEventDroppedList.get(0);
        assertEquals(2, entry.eventsDroppedCount);
        // The enum constant is spelled INVALID_PAYLOD in the library and is used as it stands.
        assertEquals(LogEventDropped.Reason.INVALID_PAYLOD, entry.reason);
        assertEquals("pkg", metrics.appNamespace);
    }

    @Test
    public void newTokenIsCachedAndAnnounced() throws Exception {
        FirebaseMessaging messaging = new FirebaseMessaging(new FirebaseApp("[DEFAULT]"), app);
        // then returns a task that already holds its result, so getResult can be read without
        // waiting.
        assertEquals("tok", new TaskCallbackAdapter(messaging, "scope", null, 0).then("tok").getResult());
        // The key is used exactly as it stands; the stored value is checked only for containing
        // the quoted token.
        String cached = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("|T|scope|*", "");
        assertTrue(cached.contains("\"tok\""));
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
