/*
 * Builds a HeartbeatRunner through ComponentRegistry from fixed parts, submits heartbeats, drains
 * them through HeartbeatWorker and decodes the payload. A second test checks that the data
 * collection flag reads a per-app preference.
 */
package app.messaging;

import static org.junit.Assert.*;

import agent.UserAgentSource;
import android.content.Context;
import android.util.Base64;
import compat.ContextHelper;
import components.*;
import config.DataCollectionFlag;
import core.AppInstance;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatRunnerTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The specs built here differ only in type, dependencies and factory.
     */
    static ComponentSpec spec(Class type, Set deps, InstanceFactory factory) {
        return new ComponentSpec(QualifiedType.of(type), deps, Collections.emptySet(), factory);
    }

    @Test
    public void registryBuildsRunnerAndDrainClearsHeartbeats() throws Exception {
        List specs = new ArrayList();
        ComponentRegistry registry = new ComponentRegistry(specs);
        // Pairs of class and instance. The inline executor runs any work on the calling thread, so
        // submissions finish before the drain.
        Object[] parts = {Context.class, context, AppInstance.class, new AppInstance("k1", registry), Executor.class, (Executor) Runnable::run,
                ServiceFactory.class, new ServiceFactory(0), UserAgentSource.class, (UserAgentSource) () -> "agent/1"};
        Set deps = new HashSet();
        for (int i = 0; i < parts.length; i += 2) {
            Object value = parts[i + 1];
            // Each lambda captures its own loop-local value, so every type resolves to its paired
            // instance.
            specs.add(spec((Class) parts[i], Collections.emptySet(), c -> value));
            deps.add(new Dependency(QualifiedType.of((Class) parts[i]), i == 6 ? 2 : 1, i == 8 ? 1 : 0));
        }
        specs.add(spec(HeartbeatRunner.class, deps, new ComponentFactory(QualifiedType.of(Executor.class), 0)));

        HeartbeatRunner runner = (HeartbeatRunner) registry.get(HeartbeatRunner.class);
        runner.submitHeartbeat();
        runner.submitHeartbeat();
        // The worker's string is URL-safe, unpadded, unwrapped Base64 of gzipped UTF-8 JSON, and
        // it is undone here in that order.
        byte[] zipped = Base64.decode((String) new HeartbeatWorker(runner, 0).call(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        JSONObject json = new JSONObject(new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), "UTF-8"));
        assertEquals("2", json.getString("version"));
        JSONObject beat = json.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("agent/1", beat.getString("agent"));
        // Two submissions give one date entry under the user agent.
        assertEquals(1, beat.getJSONArray("dates").length());
        // A fresh provider for "k1" sees an empty store, so draining cleared the submitted
        // heartbeats.
        assertTrue(((HeartbeatStore) new ComponentProvider(context, "k1", 0).get()).getStoredEntries().isEmpty());
    }

    @Test
    public void dataCollectionFlagReadsPreferencePerKey() {
        AppInstance app = new AppInstance("k3", new ComponentRegistry(new ArrayList()));
        // With no stored preference, the flag defaults to enabled.
        assertTrue(((DataCollectionFlag) new ComponentProvider(app, context).get()).enabled);
        // commit writes synchronously, so the next provider reads false; the file name carries the
        // "k3" key.
        ContextHelper.createDeviceProtectedStorageContext(context).getSharedPreferences("com.google.firebase.common.prefs:k3", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", false).commit();
        assertFalse(((DataCollectionFlag) new ComponentProvider(app, context).get()).enabled);
    }
}
