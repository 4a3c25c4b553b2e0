/*
 * Adapts OpenHelperCallback to the platform SQLiteOpenHelper. The callback's version feeds the
 * superclass, and onCreate and onUpgrade are forwarded unchanged, so the platform decides when
 * each runs.
 */
package sqlitehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;

/**
 * A SQLiteOpenHelper that hands creation and upgrades to the callback; with noBackup set, a named
 * database lives in the no-backup files folder.
 */
public final class DefaultOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    public final OpenHelperCallback callback;

    public DefaultOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
        // With noBackup true and name "a.db", the helper opens a.db inside the no-backup folder; a
        // null name stays null, which SQLiteOpenHelper treats as an in-memory database.
        super(context, noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(db, oldVersion, newVersion);
    }
}
