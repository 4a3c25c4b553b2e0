// Stand-in for com.google.android.gms.common.internal.n_2 (Google Play services internals, served by
// no registry): the schema callback of a SQLite open helper.
package com.google.android.gms.common.internal;

import android.database.sqlite.SQLiteDatabase;

public abstract class n_2 {
    public final int version;

    public n_2(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
