/*
 * Checks SubscriptionCallback in two modes: wiring a token refresher to FirebaseAuth, and removing
 * a finished request from a RequestDeduplicator.
 */
package app.subscription;

import static org.junit.Assert.*;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.messaging.RequestDeduplicator;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionCallbackTest {
    @Test
    public void tokenListenerStartsTheRefresher() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        new SubscriptionCallback(new ScheduledThreadPoolExecutor(1), new TokenChangeListener() { }, 0).handle(() -> auth);
        // The refresher must track one listener per token listener registered on auth.
        assertEquals(auth.idTokenListeners.size(), auth.tokenRefresher.listenerCount);
        // Advancing the main looper by 55 minutes must run exactly one scheduled refresh.
        ShadowLooper.idleMainLooper(55, TimeUnit.MINUTES);
        assertEquals(1, auth.tokenRefresher.scheduler.refreshCount);
    }

    @Test
    public void finishedRequestLeavesTheDeduplicator() {
        RequestDeduplicator requests = new RequestDeduplicator();
        Task<String> task = Tasks.forResult("tok");
        ((ArrayMap<String, Object>) requests.getTokenRequests).put("scope", task);
        // then returns the same task it was given, passing the result through unchanged.
        assertSame(task, new SubscriptionCallback(requests, "scope", 0).then(task));
        // After then, the "scope" entry placed above is gone from getTokenRequests.
        assertTrue(((ArrayMap<?, ?>) requests.getTokenRequests).isEmpty());
    }
}
