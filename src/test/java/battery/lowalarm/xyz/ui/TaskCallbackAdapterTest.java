package battery.lowalarm.xyz.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import app.subscription.SubscriptionCallback;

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
        z1.h store = new z1.h(app, () -> 1000L, new z1.a_2(1 << 20, 200, 4), () -> "pkg");
        s1.i context = new s1.i("cct", null, p1.d_2.DEFAULT);
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put("k", "v");
        s1.h event = new s1.h("log", 7, new s1.k_2(z1.h.f, "0123456789".getBytes()), 1L, 2L, metadata);
        List<s1.i> scheduled = new ArrayList<>();
        new TaskCallbackAdapter(new x1.a_2((c, attempt, force) -> scheduled.add(c), store), context, event, 0).a();
        assertEquals(context, scheduled.get(0));
        ArrayList<z1.b_2> loaded = (ArrayList<z1.b_2>) store.f(new SubscriptionCallback(store, context, 1));
        assertEquals("0123456789", new String(loaded.get(0).c.c.b));
        assertEquals("v", loaded.get(0).c.f.get("k"));
        new SubscriptionCallback(new y1.j_2(store), loaded, 9).a();
        assertTrue(((List<?>) store.f(new SubscriptionCallback(store, context, 1))).isEmpty());

        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("log", 2);
        new SubscriptionCallback(new y1.j_2(store), dropped, 0).a();
        Cursor cursor = store.b().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null);
        v1.a_2 metrics = (v1.a_2) new TaskCallbackAdapter(store, new HashMap<>(), new Q0.h(), 5).apply(cursor);
        v1.d_2 entry = (v1.d_2) ((v1.e_2) metrics.b.get(0)).b.get(0);
        assertEquals(2, entry.a);
        assertEquals(v1.c_2.INVALID_PAYLOD, entry.b);
        assertEquals("pkg", metrics.d);
    }

    @Test
    public void newTokenIsCachedAndAnnounced() throws Exception {
        FirebaseMessaging messaging = new FirebaseMessaging(new r3.h("[DEFAULT]"), app);
        assertEquals("tok", new TaskCallbackAdapter(messaging, "scope", null, 0).then("tok").getResult());
        String cached = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("|T|scope|*", "");
        assertTrue(cached.contains("\"tok\""));
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
