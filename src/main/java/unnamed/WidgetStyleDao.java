/*
 * Room data access for the widget_style table, whose rows pair a serial_id with a key. Writes use
 * insert-or-replace, lookups return the first matching row or null, and clearInvalid deletes
 * styles whose serial_id does not appear in widget_mapping. Every method checks that no suspending
 * transaction is active, and each write runs in its own transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/*
与键值映射表有关的数据查询对象
 */
public final class WidgetStyleDao extends KeyValueStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StringPair> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public WidgetStyleDao(RoomDatabase database) {
        this.database = database;
        // The bind positions match the column order in the insert query: serial_id goes to 1 and
        // key goes to 2, and null fields are bound as SQL NULL.
        insertionAdapter = new EntityInsertionAdapter<StringPair>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StringPair pair) {
                String serialId = pair.serialId;
                if (serialId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, serialId);
                }
                String key = pair.key;
                if (key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, key);
                }
            }

            @Override
            public String createQuery() {
                // On a unique-constraint conflict, the existing row is replaced instead of
                // failing.
                return "INSERT OR REPLACE INTO `widget_style` (`serial_id`,`key`) VALUES (?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Rows with a null serial_id are deleted too, because NOT IN never matches NULL.
                return "delete from widget_style where serial_id is null or serial_id not in(select serial_id from widget_mapping)";
            }
        };
    }

    /*
    删除没有组件映射的样式记录
     */
    @Override
    public void clearInvalid() {
        database.assertNotSuspendingTransaction();
        // A compiled statement is taken from the shared pool and released in finally, so it is
        // returned even if the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // If the delete throws, setTransactionSuccessful is skipped and ending the transaction
            // rolls it back.
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public StringPair findBySerial(String serialId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from widget_style where serial_id=?", 1);
        // Binding NULL to "serial_id=?" matches no rows, so a null serialId always returns null.
        if (serialId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serialId);
        }
        database.assertNotSuspendingTransaction();
        StringPair result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int serialIdIndex = CursorUtil.getColumnIndex(cursor, "serial_id");
            int keyIndex = CursorUtil.getColumnIndex(cursor, "key");
            // Only the first row is read. No match returns null, while a row with null columns
            // returns an object with null fields.
            if (cursor.moveToFirst()) {
                result = new StringPair();
                if (cursor.isNull(serialIdIndex)) {
                    result.serialId = null;
                } else {
                    result.serialId = cursor.getString(serialIdIndex);
                }
                if (cursor.isNull(keyIndex)) {
                    result.key = null;
                } else {
                    result.key = cursor.getString(keyIndex);
                }
            }
        } finally {
            // Both the cursor and the pooled query are released in finally, even if reading a
            // column throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public void update(StringPair table) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert runs inside a transaction, so a failure leaves the table unchanged.
            insertionAdapter.insert(table);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
