// Stand-in for the work library's generated database, which is not served here: one SQLite file
// holding the Preference table.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.QueryStatement;

public class WorkDatabase_Impl {
    private final SQLiteDatabase database;

    public WorkDatabase_Impl(Context context) {
        database = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
        // Only the Preference table is created here, while the library's generated database
        // creates its whole schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)");
    }

    // This database has no suspending transactions, so there is nothing to assert.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public Cursor query(QueryStatement query) {
        return database.rawQuery(query.sql, query.args);
    }

    public void execute(String sql, Object[] args) {
        database.execSQL(sql, args);
    }
}
