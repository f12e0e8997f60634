/*
 * Room data-access object for the target_item table, whose rows are keyed by a string id and
 * grouped by a widget serial id. The constructor prepares one insert adapter, one update adapter
 * and two reusable delete statements, all tied to the same database. Each write method asserts it
 * is not inside a suspending transaction, runs its statement or adapter inside a transaction and
 * releases what it acquired, while loadTargets reads every row of one widget, newest first.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.widget.target.db.entities.TargetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class TargetDao2 extends TargetDao {
    /**
     * Database through which every statement and transaction runs; the adapters and statements
     * below are bound to it.
     */
    public final RoomDatabase __db;
    /**
     * Reused delete-by-id statement; each acquire must be paired with a release so the shared
     * statement is free for the next call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    /**
     * Same pattern, removing every row of one widget serial id.
     */
    public final SharedSQLiteStatement deleteByWidgetSerialStatement;
    /**
     * Uses INSERT OR REPLACE, so inserting an item whose id already exists overwrites that row
     * instead of failing.
     */
    public final EntityInsertionAdapter<TargetItem> __insertionAdapterOfTargetItem;
    /**
     * Update adapter that matches rows by the item's id.
     */
    public final EntityDeletionOrUpdateAdapter<TargetItem> __updateAdapterOfTargetItem;

    public TargetDao2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTargetItem = new EntityInsertionAdapter<TargetItem>(roomDatabase) {
            
            @Override
            public String createQuery() {
                // Placeholders 1 to 8 follow this column order, and bind below fills them in the
                // same order.
                return "INSERT OR REPLACE INTO `target_item` (`id`,`widget_serial_id`,`title`,`encourage`,`unit`,`target_num`,`current_num`,`create_time`) VALUES (?,?,?,?,?,?,?,?)";
            }

            
            @Override
            public void bind(SupportSQLiteStatement sqlStatement, TargetItem targetItem) {
                // Null string fields bind NULL, because bindString does not accept null.
                if (targetItem.id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, targetItem.id);
                }
                if (targetItem.widgetSerialId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, targetItem.widgetSerialId);
                }
                if (targetItem.title == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, targetItem.title);
                }
                if (targetItem.encourage == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, targetItem.encourage);
                }
                if (targetItem.unit == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, targetItem.unit);
                }
                // Numeric fields are bound with bindLong directly, with no null branch.
                sqlStatement.bindLong(6, targetItem.targetNum);
                sqlStatement.bindLong(7, targetItem.currentNum);
                sqlStatement.bindLong(8, targetItem.createTime);
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfTargetItem = new EntityDeletionOrUpdateAdapter<TargetItem>(roomDatabase) {
            
            @Override
            public String createQuery() {
                // Parameter 9 is the WHERE key; it gets the same id as parameter 1, so the row
                // keeps its id and every other column is overwritten.
                return "UPDATE OR REPLACE `target_item` SET `id` = ?,`widget_serial_id` = ?,`title` = ?,`encourage` = ?,`unit` = ?,`target_num` = ?,`current_num` = ?,`create_time` = ? WHERE `id` = ?";
            }

            
            @Override
            public void bind(SupportSQLiteStatement sqlStatement, TargetItem targetItem) {
                if (targetItem.id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, targetItem.id);
                }
                if (targetItem.widgetSerialId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, targetItem.widgetSerialId);
                }
                if (targetItem.title == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, targetItem.title);
                }
                if (targetItem.encourage == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, targetItem.encourage);
                }
                if (targetItem.unit == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, targetItem.unit);
                }
                sqlStatement.bindLong(6, targetItem.targetNum);
                sqlStatement.bindLong(7, targetItem.currentNum);
                sqlStatement.bindLong(8, targetItem.createTime);
                // A null id binds NULL here, and `id = NULL` matches no row in SQL, so such an
                // update changes nothing.
                if (targetItem.id == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, targetItem.id);
                }
            }
        };
        this.deleteByWidgetSerialStatement = new SharedSQLiteStatement(roomDatabase) {
            
            @Override
            public String createQuery() {
                // Removes every target of one widget; used by clearTargets.
                return "delete from target_item where widget_serial_id=?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            
            @Override
            public String createQuery() {
                return "delete from target_item where id=?";
            }
        };
    }


    @Override
    public void deleteTarget(String str) {
        this.__db.assertNotSuspendingTransaction();
        // Room hands out the shared statement, or a fresh one while it is busy; the release in
        // finally makes it available again.
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if(str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Without setTransactionSuccessful, endTransaction rolls back, so an exception from the
        // delete leaves the table unchanged.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, on success and on failure alike, so the
            // statement is handed back only once the transaction has ended.
            this.__db.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void clearTargets(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByWidgetSerialStatement.acquire();
        // As in deleteTarget, a null serial id matches no rows.
        if(str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteByWidgetSerialStatement.release(statement);
        }
    }

    @Override
    public List<TargetItem> loadTargets(String str) {
        // The query object comes from Room's pool with one argument slot; the release in finally
        // returns it.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from target_item where widget_serial_id=? order by create_time desc", 1);
        if(str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory; rows are read straight from it and it is
        // closed in finally.
        Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Column indexes are looked up by name once; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "widget_serial_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "encourage");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "unit");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "target_num");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "current_num");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            // Sized to the row count; an unknown serial id gives an empty list, never null.
            ArrayList<TargetItem> arrayList = new ArrayList<>(query.getCount());
            // Example: two rows with create_time 200 and 100 come back with the 200 row first,
            // because of the desc order.
            while (query.moveToNext()) {
                TargetItem targetItem = new TargetItem();
                if (query.isNull(columnIndexOrThrow)) {
                    targetItem.id = null;
                } else {
                    targetItem.id = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    targetItem.widgetSerialId = null;
                } else {
                    targetItem.widgetSerialId = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    targetItem.title = null;
                } else {
                    targetItem.title = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    targetItem.encourage = null;
                } else {
                    targetItem.encourage = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    targetItem.unit = null;
                } else {
                    targetItem.unit = query.getString(columnIndexOrThrow5);
                }
                targetItem.targetNum = query.getLong(columnIndexOrThrow6);
                targetItem.currentNum = query.getLong(columnIndexOrThrow7);
                targetItem.createTime = query.getLong(columnIndexOrThrow8);
                arrayList.add(targetItem);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public void updateTarget(TargetItem targetItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the item and runs the UPDATE; an id that matches no row simply changes
            // nothing.
            this.__updateAdapterOfTargetItem.handle(targetItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertTarget(TargetItem targetItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Calling this twice with the same id leaves one row holding the second item's values.
            this.__insertionAdapterOfTargetItem.insert(targetItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
