// Stand-in for Firebase Realtime Database: the whole database as one in-process tree of
// plain values, with value listeners. Work runs at once on the calling thread; no network.
package G3;

import B3.a_2;
import B3.c_2;

import O3.IndexedNode;
import O3.s_2;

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
    private final List<G_2> registrations = new ArrayList<>();
    /** Like security rules refusing writes: set by a test to make writes fail. */
    public boolean writesDenied;

    public Repo(InputStream seed) {
        if (seed != null) {
            try (InputStream in = seed) {
                root = (Map<String, Object>) plain(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new c_2("Cannot read database seed: " + e);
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
    public void l(Runnable runnable) {
        runnable.run();
    }

    public synchronized Object get(g_2 path) {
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
    public c_2 set(g_2 path, Object value) {
        if (writesDenied) {
            return new c_2("Permission denied");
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
                    node.put(keys.get(keys.size() - 1), copy(value));
                }
            }
        }
        notifyListeners(path);
        return null;
    }

    /** Writes each entry below path; returns the first error or null. */
    public c_2 update(g_2 path, Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            c_2 error = set(path.i(new g_2((String) entry.getKey())), entry.getValue());
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    /** Registers a value listener and tells it the current value. */
    public void addEventRegistration(G_2 registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        fire(registration);
    }

    private void notifyListeners(g_2 changed) {
        List<G_2> list;
        synchronized (this) {
            list = new ArrayList<>(registrations);
        }
        for (G_2 registration : list) {
            List<String> a = registration.f.a.keys;
            int n = Math.min(a.size(), changed.keys.size());
            if (a.subList(0, n).equals(changed.keys.subList(0, n))) {
                fire(registration);
            }
        }
    }

    private void fire(G_2 registration) {
        if (registration.a.get()) {
            return;
        }
        g_2 path = registration.f.a;
        B3.f_2 ref = new B3.f_2(this, path);
        registration.listener.onDataChange(new a_2(ref, new IndexedNode(new s_2(get(path)))));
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
