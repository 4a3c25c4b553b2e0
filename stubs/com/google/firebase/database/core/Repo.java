// Stand-in for Firebase Realtime Database: the whole database as one in-process tree of
// plain values, with value listeners. Work runs at once on the calling thread; no network.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Repo {
    private Map<String, Object> root = new LinkedHashMap<>();
    private final List<ValueEventRegistration> registrations = new ArrayList<>();
    /** Like security rules refusing writes: set by a test to make writes fail. */
    public boolean writesDenied;

    public Repo(InputStream seed) {
        if (seed != null) {
            try (InputStream in = seed) {
                root = (Map<String, Object>) plain(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new DatabaseException("Cannot read database seed: " + e);
            }
        }
    }

    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** Runs runnable at once, on the calling thread. */
    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    public synchronized Object get(Path path) {
        Object node = root;
        for (String key : path.keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes value at path (null deletes); returns the error or null. */
    public DatabaseException set(Path path, Object value) {
        if (writesDenied) {
            return new DatabaseException("Permission denied");
        }
        synchronized (this) {
            if (path.isEmpty()) {
                root = value instanceof Map ? (Map<String, Object>) copy(value) : new LinkedHashMap<>();
            } else {
                Map<String, Object> node = root;
                List<String> keys = path.keys;
                for (String key : keys.subList(0, keys.size() - 1)) {
                    Object child = node.get(key);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        node.put(key, child);
                    }
                    node = (Map<String, Object>) child;
                }
                if (value == null) {
                    node.remove(keys.get(keys.size() - 1));
                } else {
                    // An empty map is stored and read back as a map; Firebase keeps no empty nodes
                    // and reads them as null.
                    node.put(keys.get(keys.size() - 1), copy(value));
                }
            }
        }
        // Listeners run here on the writer's thread before set returns; Firebase raises its events
        // later on the main thread.
        notifyListeners(path);
        return null;
    }

    /** Writes each entry below path; returns the first error or null. */
    public DatabaseException update(Path path, Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            // Each entry is a separate set with its own round of listener calls; Firebase applies
            // the whole update as one write.
            DatabaseException error = set(path.child(new Path((String) entry.getKey())), entry.getValue());
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    /** Registers a value listener and tells it the current value. */
    public void addEventRegistration(ValueEventRegistration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        fire(registration);
    }

    private void notifyListeners(Path changed) {
        List<ValueEventRegistration> list;
        synchronized (this) {
            list = new ArrayList<>(registrations);
        }
        for (ValueEventRegistration registration : list) {
            List<String> keys = registration.spec.path.keys;
            int n = Math.min(keys.size(), changed.keys.size());
            // Fires whenever the changed path lies above or below the listened one, even if the
            // listened value did not change; Firebase raises a value event only on a change.
            if (keys.subList(0, n).equals(changed.keys.subList(0, n))) {
                fire(registration);
            }
        }
    }

    private void fire(ValueEventRegistration registration) {
        if (registration.zombied.get()) {
            return;
        }
        Path path = registration.spec.path;
        DatabaseReference ref = new DatabaseReference(this, path);
        registration.eventListener.onDataChange(new DataSnapshot(ref, new IndexedNode(new Node(get(path)))));
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}
