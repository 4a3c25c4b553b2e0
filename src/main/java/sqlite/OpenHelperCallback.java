/*
 * Holds the schema version fixed at construction; subclasses supply onCreate and onUpgrade, which
 * DefaultOpenHelper forwards to.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * The schema callback of a SQLite open helper: its version, creation and upgrades.
 */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
