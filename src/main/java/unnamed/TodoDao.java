/*
 * Room data access object for the quadrant_todo table, whose rows travel as WidgetConfigData
 * objects with this field mapping: title holds id, subtitle holds widget_serial_id, url holds the
 * title column, count holds status, createdAt and updatedAt hold create_time and update_time,
 * width holds quadrant and height holds list_sort. The constructor prepares reusable
 * insert-or-replace, delete-by-id, update-by-id and delete-by-widget statements; each write method
 * runs one of them inside a transaction that is committed only if no exception is thrown. Each
 * read method binds its arguments to a pooled query, maps every column back through the same
 * mapping and releases cursor and query in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class TodoDao extends RecordDao {
    /**
     * Database that every statement and query here runs against and whose transactions the write
     * methods open.
     */
    public final RoomDatabase __db;

    /**
     * Insert statement shared by insert and updateAll; both add a row or replace the row with the
     * same id.
     */
    public final EntityInsertionAdapter<WidgetConfigData> __insertionAdapterOfWidgetConfigData;

    /**
     * Delete statement keyed only on the object's title field, which holds the id column.
     */
    public final EntityDeletionOrUpdateAdapter<WidgetConfigData> __deletionAdapterOfWidgetConfigData;

    /**
     * Update statement that rewrites all eight columns of the row whose id equals the object's
     * title field.
     */
    public final EntityDeletionOrUpdateAdapter<WidgetConfigData> __updateAdapterOfWidgetConfigData;

    /**
     * Statement that removes every row of one widget_serial_id, shared so repeated deleteById
     * calls reuse one compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByWidget;

    public TodoDao(RoomDatabase __db) {
        this.__db = __db;
        this .__insertionAdapterOfWidgetConfigData=new EntityInsertionAdapter<WidgetConfigData>(__db) {

            @Override
            public String createQuery() {
                // No nullif is used here, so the id is always the string from the title field; a
                // second insert with the same title replaces the first row instead of adding one.
                return "INSERT OR REPLACE INTO `quadrant_todo` (`id`,`widget_serial_id`,`title`,`status`,`create_time`,`update_time`,`quadrant`,`list_sort`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetConfigData value) {
                // The three text columns may be NULL: a null title, subtitle or url is bound as
                // NULL instead of a string.
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.subtitle);
                }
                if (value.url == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.url);
                }
                // The numeric fields follow the column list in order: count to status, createdAt
                // to create_time, updatedAt to update_time, width to quadrant and height to
                // list_sort.
                stmt.bindLong(4, value.count);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updatedAt);
                stmt.bindLong(7, value.width);
                stmt.bindLong(8, value.height);
            }
        };;
        this .__deletionAdapterOfWidgetConfigData=new EntityDeletionOrUpdateAdapter<WidgetConfigData>(__db) {

            @Override
            public String createQuery() {
                // Only the id is compared, so any object whose title matches a stored row deletes
                // that row, whatever its other fields hold.
                return "DELETE FROM `quadrant_todo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetConfigData value) {
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
            }
        };;
        this .__updateAdapterOfWidgetConfigData=new EntityDeletionOrUpdateAdapter<WidgetConfigData>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint violation, such as an id clash, and
                // leaves its changes undone; the id bound in SET and WHERE is the same value, so a
                // row keeps its id.
                return "UPDATE OR ABORT `quadrant_todo` SET `id` = ?,`widget_serial_id` = ?,`title` = ?,`status` = ?,`create_time` = ?,`update_time` = ?,`quadrant` = ?,`list_sort` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetConfigData value) {
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.subtitle);
                }
                if (value.url == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.url);
                }
                stmt.bindLong(4, value.count);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updatedAt);
                stmt.bindLong(7, value.width);
                stmt.bindLong(8, value.height);
                // Position 9 fills the WHERE clause with the title field again, matching the value
                // set for id at position 1.
                if (value.title == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.title);
                }
            }
        };;
        this .__preparedStmtOfDeleteByWidget= new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // Matches on widget_serial_id, so one call can remove many rows.
                String _query = "delete from quadrant_todo where widget_serial_id=?";
                return _query;
            }
        };;
    }

    @Override
    public void insert(final WidgetConfigData regularSetData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWidgetConfigData.insert(regularSetData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final WidgetConfigData regularSetData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfWidgetConfigData.handle(regularSetData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByWidget.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The shared statement is released only after endTransaction, so another caller cannot
            // take it while it is still in use.
            this .__preparedStmtOfDeleteByWidget.release(_stmt);
        }
    }

    @Override
    public WidgetConfigData findById(final String titleId) {
        // Looks up by the id column and returns the first row, or null when nothing matches or the
        // argument is null.
        final String _sql = "select * from quadrant_todo where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (titleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, titleId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfWidgetSerialId = CursorUtil.getColumnIndex(_cursor, "widget_serial_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
            final int _cursorIndexOfQuadrant = CursorUtil.getColumnIndex(_cursor, "quadrant");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndex(_cursor, "list_sort");
            final WidgetConfigData _result;
            if (_cursor.moveToFirst()) {
                _result = new WidgetConfigData();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    // Columns map back the same way they are written: id fills title,
                    // widget_serial_id fills subtitle, and the title column fills url.
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfWidgetSerialId)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfWidgetSerialId);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfTitle);
                }
                // The numeric columns are read without null checks, unlike the three text columns
                // above.
                _result.count = _cursor.getInt(_cursorIndexOfStatus);
                _result.createdAt = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.width = _cursor.getInt(_cursorIndexOfQuadrant);
                _result.height = _cursor.getInt(_cursorIndexOfListSort);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WidgetConfigData> findByGroupAndPage(final String widgetId, final int lineType) {
        // Both conditions must hold: widgetId "a" with lineType 2 returns only rows of widget "a"
        // whose quadrant is 2; without ORDER BY the row order is whatever SQLite yields.
        final String _sql = "select * from quadrant_todo where widget_serial_id=? and quadrant=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (widgetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, widgetId);
        }
        _argIndex = 2;
        // lineType is bound as a number against the quadrant column, which the mapping stores in
        // width.
        _statement.bindLong(_argIndex, lineType);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfWidgetSerialId = CursorUtil.getColumnIndex(_cursor, "widget_serial_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
            final int _cursorIndexOfQuadrant = CursorUtil.getColumnIndex(_cursor, "quadrant");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndex(_cursor, "list_sort");
            final List<WidgetConfigData> _result = new ArrayList<WidgetConfigData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WidgetConfigData _item;
                _item = new WidgetConfigData();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfWidgetSerialId)) {
                    _item.subtitle = null;
                } else {
                    _item.subtitle = _cursor.getString(_cursorIndexOfWidgetSerialId);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.count = _cursor.getInt(_cursorIndexOfStatus);
                _item.createdAt = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.width = _cursor.getInt(_cursorIndexOfQuadrant);
                _item.height = _cursor.getInt(_cursorIndexOfListSort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WidgetConfigData> findByGroup(final String licenseId) {
        // Returns every row of one widget_serial_id across all quadrants, or an empty list when
        // none match.
        final String _sql = "select * from quadrant_todo where widget_serial_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (licenseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, licenseId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfWidgetSerialId = CursorUtil.getColumnIndex(_cursor, "widget_serial_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
            final int _cursorIndexOfQuadrant = CursorUtil.getColumnIndex(_cursor, "quadrant");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndex(_cursor, "list_sort");
            // The list is sized from the cursor's row count up front; no match gives an empty
            // list, never null.
            final List<WidgetConfigData> _result = new ArrayList<WidgetConfigData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WidgetConfigData _item;
                _item = new WidgetConfigData();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfWidgetSerialId)) {
                    _item.subtitle = null;
                } else {
                    _item.subtitle = _cursor.getString(_cursorIndexOfWidgetSerialId);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.count = _cursor.getInt(_cursorIndexOfStatus);
                _item.createdAt = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.width = _cursor.getInt(_cursorIndexOfQuadrant);
                _item.height = _cursor.getInt(_cursorIndexOfListSort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the whole list with the insert-or-replace statement, not the update statement, so new
     * ids are added and existing ids are replaced.
     */
    @Override
    public void updateAll(final List<WidgetConfigData> regularSetData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All items share one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and none of the list is kept.
            this.__insertionAdapterOfWidgetConfigData.insert(regularSetData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final WidgetConfigData regularSetData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle matches the row by the title field; an object with no stored row changes
            // nothing, while a constraint clash aborts the statement, and the exception skips
            // setTransactionSuccessful.
            this.__updateAdapterOfWidgetConfigData.handle(regularSetData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
