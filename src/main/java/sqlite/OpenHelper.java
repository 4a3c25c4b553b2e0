/*
 * Narrow view of an open helper: only the writable database is exposed.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens (creating or upgrading as needed) one SQLite database.
 */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
