/*
 * Backs StoreDao with Room, building the insert adapter and three shared statements once in the
 * constructor and reusing them on every call. Each write runs in its own transaction that is
 * committed only after the statement succeeds. Shared statements are released afterwards so the
 * next call can acquire them again. Reads go through a pooled query whose cursor is mapped onto a
 * new WidgetRecord.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of {@link StoreDao}. A record's timestamp holds the row id, name the serial id,
 * url the key and path the value.
 */
public final class StoreDaoImpl extends StoreDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WidgetRecord> insertAdapter;
    public final SharedSQLiteStatement deleteByWidgetIdStatement;
    public final SharedSQLiteStatement deleteBySerialStatement;
    public final SharedSQLiteStatement updateSerialStatement;

    public StoreDaoImpl(RoomDatabase database) {
        this.database = database;
        // nullif(?, 0) turns a timestamp of 0 into NULL so SQLite assigns a fresh row id; any
        // other value names that row, and OR REPLACE overwrites whichever existing row conflicts.
        this.insertAdapter = new EntityInsertionAdapter<WidgetRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `widget_store` (`id`,`serial_id`,`key`,`val`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetRecord value) {
                stmt.bindLong(1, value.timestamp);
                bindText(stmt, 2, value.name);
                bindText(stmt, 3, value.url);
                bindText(stmt, 4, value.path);
            }
        };
        this.deleteByWidgetIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Goes through widget_mapping: every serial id mapped to this system widget id
                // loses all its values, and with no mapping nothing is deleted and 0 is returned.
                return "delete from widget_store where serial_id in (select serial_id from widget_mapping where system_widget_id = ?)";
            }
        };
        this.deleteBySerialStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from widget_store where serial_id = ?";
            }
        };
        this.updateSerialStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update widget_store set serial_id = ? where serial_id = ?";
            }
        };
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindString.
     */
    static void bindText(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public WidgetRecord query(String serialId, String key) {
        // A null serialId or key binds NULL, and "= NULL" matches no row in SQL, so such a lookup
        // always returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from widget_store where serial_id = ? and `key` = ?", 2);
        bindText(statement, 1, serialId);
        bindText(statement, 2, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved before the row check, so a missing column throws even
            // when nothing matches.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial_id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valIndex = CursorUtil.getColumnIndexOrThrow(cursor, "val");
            // Only the first matching row is mapped; any further rows are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            WidgetRecord record = new WidgetRecord();
            record.timestamp = cursor.getLong(idIndex);
            record.name = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
            record.url = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
            record.path = cursor.isNull(valIndex) ? null : cursor.getString(valIndex);
            return record;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a column throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(WidgetRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteByWidgetId(int systemWidgetId) {
        SupportSQLiteStatement stmt = deleteByWidgetIdStatement.acquire();
        stmt.bindLong(1, systemWidgetId);
        return executeUpdateDelete(deleteByWidgetIdStatement, stmt);
    }

    @Override
    public int deleteBySerial(String serialId) {
        SupportSQLiteStatement stmt = deleteBySerialStatement.acquire();
        bindText(stmt, 1, serialId);
        return executeUpdateDelete(deleteBySerialStatement, stmt);
    }

    @Override
    public int updateSerial(String oldSerial, String newSerial) {
        SupportSQLiteStatement stmt = updateSerialStatement.acquire();
        // The arguments are bound in reverse of the method's order: newSerial fills the SET
        // placeholder and oldSerial the WHERE; e.g. updateSerial("a", "b") runs set serial_id =
        // 'b' where serial_id = 'a'.
        bindText(stmt, 1, newSerial);
        bindText(stmt, 2, oldSerial);
        return executeUpdateDelete(updateSerialStatement, stmt);
    }

    /**
     * Runs an acquired shared statement in a transaction and returns the affected row count. If
     * execution throws, setTransactionSuccessful is skipped, so endTransaction rolls back. The
     * statement is released in every case so its SharedSQLiteStatement can hand it out again.
     */
    private int executeUpdateDelete(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
            shared.release(stmt);
        }
    }
}
