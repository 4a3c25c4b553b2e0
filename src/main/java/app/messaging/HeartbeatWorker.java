/*
 * Does heartbeat storage work on a worker thread, always locking on the owning HeartbeatRunner so
 * reads, clears and writes of its store do not interleave. Kind 0 takes every stored entry, clears
 * the store and returns the entries as a compressed, encoded string. Every other kind, including
 * the 1 that HeartbeatRunner uses, stores the current user agent with the current time and returns
 * null.
 */
package app.messaging;

import agent.UserAgentSource;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatWorker implements Callable {
    public final int kind;
    public final HeartbeatRunner owner;

    public HeartbeatWorker(HeartbeatRunner heartbeatRunner, int kind) {
        this.kind = kind;
        this.owner = heartbeatRunner;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatRunner runner = this.owner;
                synchronized (runner) {
                    HeartbeatStore store = (HeartbeatStore) runner.storageProvider.get();
                    ArrayList entries = store.getStoredEntries();
                    // The store is cleared before encoding, so its entries are gone even if the
                    // JSON or stream work below throws.
                    store.clearStoredEntries();
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("agent", entry.userAgent);
                        jsonObject.put("dates", new JSONArray(entry.dates));
                        jsonArray.put(jsonObject);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", jsonArray);
                    // The payload has the shape
                    // {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}, with one object per
                    // stored entry.
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzipped JSON, Base64 encoded URL-safe, without padding or line breaks
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                         OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                        gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                    }
                    // The buffer is read only after the try block has closed both streams, which
                    // writes the gzip trailer and the last Base64 characters; reading it earlier
                    // would give a truncated string.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartbeatRunner heartbeatRunner = this.owner;
                synchronized (heartbeatRunner) {
                    HeartbeatStore heartbeatStore = (HeartbeatStore) heartbeatRunner.storageProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    heartbeatStore.storeHeartbeat(((UserAgentSource) heartbeatRunner.userAgentProvider.get()).getUserAgent(), currentTimeMillis);
                }
                return null;
        }
    }
}
