// Stand-in for the work library's generated database, which is not served here: one SQLite file
// holding the Preference table.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.QueryStatement;

public class WorkDatabase_Impl {
    private final Context context;
    private SQLiteDatabase database;

    public WorkDatabase_Impl(Context context) {
        this.context = context;
    }

    // Opens the database on first use.
    public void b() {
        if (database == null) {
            database = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)");
        }
    }

    public void c() {
        database.beginTransaction();
    }

    public void o() {
        database.setTransactionSuccessful();
    }

    public void k() {
        database.endTransaction();
    }

    public Cursor m(QueryStatement query) {
        return database.rawQuery(query.sql, query.args);
    }

    public void execute(String sql, Object[] args) {
        database.execSQL(sql, args);
    }
}
