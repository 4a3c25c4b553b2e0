// Stand-in for Firebase's data transport: the time window from the last metrics upload until now.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class TimeWindowFunction implements SQLiteEventStore.Function {
    private final long now;

    public TimeWindowFunction(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new TimeWindow(start, now);
        } finally {
            cursor.close();
        }
    }
}
