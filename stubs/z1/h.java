// Stand-in for Firebase's data transport: a local SQLite event store with the same tables.
package z1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import battery.lowalarm.xyz.ui.TaskCallbackAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

public final class h {
    public static final p1.c_2 f = new p1.c_2("proto");
    public final Clock b;
    public final a_2 d;
    public final Supplier<String> e;
    private final SQLiteOpenHelper helper;

    public interface Clock {
        long a();
    }

    public h(Context context, Clock clock, a_2 config, Supplier<String> packageName) {
        this.b = clock;
        this.d = config;
        this.e = packageName;
        this.helper = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The writable database. */
    public SQLiteDatabase b() {
        return helper.getWritableDatabase();
    }

    /** The row id of context in transport_contexts, or null when it has none. */
    public static Long d(SQLiteDatabase db, s1.i context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(C1.a_2.a(context.c)));
        if (context.b != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.b, 0));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs function on the database in one transaction and returns its result. */
    public Object f(f_2 function) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Up to limit stored events for context. */
    public ArrayList g(SQLiteDatabase db, s1.i context, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = d(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            new TaskCallbackAdapter(this, events, context, 4).apply(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void h(long count, v1.c_2 reason, String logSource) {
        f(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            String[] args = {logSource, String.valueOf(reason.ordinal())};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            try {
                if (cursor.getCount() > 0) {
                    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                            new Object[]{count, logSource, reason.ordinal()});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("log_source", logSource);
                    values.put("reason", reason.ordinal());
                    values.put("events_dropped_count", count);
                    db.insert("log_event_dropped", null, values);
                }
            } finally {
                cursor.close();
            }
            return null;
        });
    }

    /** The row ids of the events, as "(1,2,3)". */
    public static String j(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((b_2) it.next()).a);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
