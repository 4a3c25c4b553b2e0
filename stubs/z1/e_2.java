// Stand-in for Firebase's data transport: the time window from the last metrics upload until now.
package z1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class e_2 implements f_2 {
    private final long now;

    public e_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new v1.g_2(start, now);
        } finally {
            cursor.close();
        }
    }
}
