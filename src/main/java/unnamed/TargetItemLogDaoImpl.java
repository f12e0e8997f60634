/*
 * Room DAO for the target_item_log table, mapping rows to TargetItemLog objects. The constructor
 * binds one insert adapter and two shared delete statements, by target_id and by widget_serial_id,
 * to a single RoomDatabase. Each write first checks it is not in a suspending transaction, then
 * runs in its own transaction. Success is marked only after the statement finishes, so a throw
 * rolls the write back. The one query reads all logs of a target, newest first, and maps each
 * column by name into a new object.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.widget.target.db.entities.TargetItemLog;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetItemLogDaoImpl extends TargetLogDao {

    public final RoomDatabase db;

    // Binds one entity per statement in the order id, widget_serial_id, target_id, remark,
    // add_num, create_time, matching placeholders 1 to 6 of the insert SQL.
    public final EntityInsertionAdapter<TargetItemLog> insertionAdapter;

    // Compiled statements reused across calls. Each acquire must be paired with a release, which
    // the delete methods do in finally.
    public final SharedSQLiteStatement deleteByTargetAdapter;

    public final SharedSQLiteStatement deleteBySerialAdapter;

    public TargetItemLogDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<TargetItemLog>(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, TargetItemLog value) {
                // Null string fields are bound with bindNull, so the column stores SQL NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }

                if (value.widgetSerialId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.widgetSerialId);
                }

                if (value.targetId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.targetId);
                }

                if (value.remark == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.remark);
                }

                // addNum and createTime go through bindLong without a null check, so they are
                // always written as numbers.
                stmt.bindLong(5, value.addNum);
                stmt.bindLong(6, value.createTime);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that hits a uniqueness conflict replace the existing row
                // instead of aborting the insert.
                return "INSERT OR REPLACE INTO `target_item_log` (`id`,`widget_serial_id`,`target_id`,`remark`,`add_num`,`create_time`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteByTargetAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from target_item_log where target_id = ?";
            }
        };
        this.deleteBySerialAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from target_item_log where widget_serial_id = ?";
            }
        };
    }

    @Override
    public void insert(TargetItemLog TargetItemLog) {
        // Throws if called inside a suspending transaction, before any transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            this.insertionAdapter.insert(TargetItemLog);
            // Success is flagged only after insert returns. If insert throws, endTransaction in
            // finally rolls the insert back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public void insertAll(List<TargetItemLog> pass) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            // The whole list goes in one transaction, so either every row is written or none is.
            // An empty list commits with nothing inserted.
            this.insertionAdapter.insert(pass);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public void delete(String targetId) {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool and bound before the transaction begins. The
        // release in finally returns it even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteByTargetAdapter.acquire();

        // A null targetId binds SQL NULL, and since target_id = NULL is never true in SQL, nothing
        // is deleted.
        if (targetId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, targetId);
        }

        this.db.beginTransaction();

        try {
            // The count of deleted rows is not used.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByTargetAdapter.release(stmt);
        }

    }

    @Override
    public void clear(String widgetSerialId) {
        this.db.assertNotSuspendingTransaction();
        // Same steps as delete, but it matches widget_serial_id, so it removes every log row tied
        // to one widget serial.
        SupportSQLiteStatement stmt = this.deleteBySerialAdapter.acquire();

        if (widgetSerialId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, widgetSerialId);
        }

        this.db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteBySerialAdapter.release(stmt);
        }

    }

    @Override
    public List<TargetItemLog> queryByKey(String targetId) {
        // Pooled query with one argument slot that returns rows newest first by create_time. The
        // release in finally hands it back to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from target_item_log where target_id = ? order by create_time desc", 1);

        // A null targetId matches no rows, by the same SQL NULL rule as in delete, and gives an
        // empty list.
        if (targetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetId);
        }

        this.db.assertNotSuspendingTransaction();
        // The cursor is read directly, not copied first, and without a cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);

        try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // when a column is missing, so a schema mismatch fails here and never reads the wrong
            // column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_serial_id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_id");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
            int addNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "add_num");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");

            // Sized to the row count, and an empty result returns an empty list, never null.
            ArrayList<TargetItemLog> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TargetItemLog item = new TargetItemLog();

                if (cursor.isNull(idIndex)) {
                    item.id = null;
                } else {
                    item.id = cursor.getString(idIndex);
                }

                if (cursor.isNull(serialIndex)) {
                    item.widgetSerialId = null;
                } else {
                    item.widgetSerialId = cursor.getString(serialIndex);
                }

                if (cursor.isNull(keyIndex)) {
                    item.targetId = null;
                } else {
                    item.targetId = cursor.getString(keyIndex);
                }

                if (cursor.isNull(remarkIndex)) {
                    item.remark = null;
                } else {
                    item.remark = cursor.getString(remarkIndex);
                }

                // These go into long fields with no null check, unlike the string columns above.
                item.addNum = cursor.getLong(addNumIndex);
                item.createTime = cursor.getLong(createTimeIndex);

                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even when mapping throws. The returned
            // list holds copies of the values and does not depend on the cursor.
            cursor.close();
            query.release();
        }

    }
}
