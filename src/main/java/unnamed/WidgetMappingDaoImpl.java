/*
 * Stores WidgetSettings rows in the widget_mapping table through Room: an insert-or-replace
 * adapter, an update adapter keyed by id, a shared delete by system_widget_id, and two queries
 * that map cursor rows back to objects. Each write runs in its own transaction, and each call
 * first asserts it is not inside a suspending transaction. Field names differ from column names;
 * the mapping is positional, startTime to id, endTime to create_time and so on through alpha to
 * sys_widget_min_width. Every binding and both readers must keep that same order.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WidgetMappingDaoImpl extends ItemRepository {
    /**
     * Shared by all adapters and queries; they compile statements and open transactions and
     * cursors on it.
     */
    public final RoomDatabase database;
    /**
     * One compiled delete reused across calls; deleteById acquires it and gives it back after each
     * use.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final EntityInsertionAdapter<WidgetSettings> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<WidgetSettings> updateAdapter;

    public WidgetMappingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WidgetSettings>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of 0 for id, so an object whose startTime is 0
                // does not write id 0; OR REPLACE overwrites any existing row that clashes on a
                // unique key.
                return "INSERT OR REPLACE INTO `widget_mapping` (`id`,`create_time`,`update_time`,`system_widget_id`,`widget_id`,`serial_id`,`from_ext`,`apk_path`,`bind_widget`,`sys_widget_max_height`,`sys_widget_max_width`,`sys_widget_min_height`,`sys_widget_min_width`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
                // Placeholders are 1-based and follow the column list: 1 id from startTime, 2
                // create_time from endTime, 3 update_time from lastUpdateTime, 4 system_widget_id
                // from widthCells, 5 widget_id from heightCells.
                stmt.bindLong(1, value.startTime);
                stmt.bindLong(2, value.endTime);
                stmt.bindLong(3, value.lastUpdateTime);
                stmt.bindLong(4, value.widthCells);
                stmt.bindLong(5, value.heightCells);
                // A null string goes through bindNull so the column stores SQL NULL.
                if (value.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.title);
                }
                // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
                stmt.bindLong(7, (long) (value.enabled ? 1 : 0));
                if (value.packageName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.packageName);
                }
                stmt.bindLong(9, (long) (value.visible ? 1 : 0));
                // Positions 10 to 13 fill the four sys_widget size columns from sortOrder,
                // colorIndex, fontSize and alpha, in that order.
                stmt.bindLong(10, value.sortOrder);
                stmt.bindLong(11, value.colorIndex);
                stmt.bindLong(12, value.fontSize);
                stmt.bindLong(13, value.alpha);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WidgetSettings>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT fails the statement on a constraint clash; the row is chosen by
                // the 14th placeholder.
                return "UPDATE OR ABORT `widget_mapping` SET `id` = ?,`create_time` = ?,`update_time` = ?,`system_widget_id` = ?,`widget_id` = ?,`serial_id` = ?,`from_ext` = ?,`apk_path` = ?,`bind_widget` = ?,`sys_widget_max_height` = ?,`sys_widget_max_width` = ?,`sys_widget_min_height` = ?,`sys_widget_min_width` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
                // Positions 1 to 13 match the insert binding exactly, so a column change must be
                // made in both.
                stmt.bindLong(1, value.startTime);
                stmt.bindLong(2, value.endTime);
                stmt.bindLong(3, value.lastUpdateTime);
                stmt.bindLong(4, value.widthCells);
                stmt.bindLong(5, value.heightCells);
                if (value.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.title);
                }
                stmt.bindLong(7, (long) (value.enabled ? 1 : 0));
                if (value.packageName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.packageName);
                }
                stmt.bindLong(9, (long) (value.visible ? 1 : 0));
                stmt.bindLong(10, value.sortOrder);
                stmt.bindLong(11, value.colorIndex);
                stmt.bindLong(12, value.fontSize);
                stmt.bindLong(13, value.alpha);
                // The WHERE id takes startTime as well, so the row is found by its current id and
                // keeps that same id.
                stmt.bindLong(14, value.startTime);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by system_widget_id, the column written from widthCells, not by the
                // primary id.
                return "delete from widget_mapping where system_widget_id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(WidgetSettings item) {
        // Room throws here if called inside a suspending transaction, since this call blocks.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert did not throw; otherwise
            // endTransaction in finally rolls the write back.
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(WidgetSettings item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If no row has the item's id, the update changes nothing and raises no error.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteById(int widgetId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and released in finally, even when
        // the delete throws.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, widgetId);
        this.database.beginTransaction();
        try {
            // Number of rows removed; 0 when no row has that system_widget_id.
            int _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Releasing lets the next acquire() reuse the shared statement.
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public WidgetSettings findById(int widgetId) {
        WidgetSettings result;
        // Taken from Room's query pool with one argument slot; it is released in finally after the
        // cursor closes.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from widget_mapping where system_widget_id=?", 1);
        _statement.bindLong(1, widgetId);
        this.database.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied and no cancellation signal is used.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by column name and throw if a column is missing; local names
            // follow the columns, while each value goes to the field at the same position as in
            // the insert binding.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_widget_id");
            int _cursorIndexOfWidthCells = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
            int _cursorIndexOfHeightCells = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
            int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "from_ext");
            int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_path");
            int _cursorIndexOfBan = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_widget");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_max_height");
            int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_max_width");
            int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_min_height");
            int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_min_width");
            // Only the first row is read; further rows with the same system_widget_id are ignored,
            // and with none the method returns null.
            if (_cursor.moveToFirst()) {
                result = new WidgetSettings();
                result.startTime = _cursor.getLong(_cursorIndexOfId);
                result.endTime = _cursor.getLong(_cursorIndexOfStartTime);
                result.lastUpdateTime = _cursor.getLong(_cursorIndexOfEndTime);
                result.widthCells = _cursor.getInt(_cursorIndexOfLastUpdateTime);
                result.heightCells = _cursor.getInt(_cursorIndexOfWidthCells);
                // isNull keeps a NULL column as a null field instead of reading it as a string.
                if (_cursor.isNull(_cursorIndexOfHeightCells)) {
                    result.title = null;
                } else {
                    result.title = _cursor.getString(_cursorIndexOfHeightCells);
                }
                // Any nonzero stored value reads as true.
                result.enabled = _cursor.getInt(_cursorIndexOfRemoved) != 0;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    result.packageName = null;
                } else {
                    result.packageName = _cursor.getString(_cursorIndexOfPremium);
                }
                result.visible = _cursor.getInt(_cursorIndexOfBan) != 0;
                result.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                result.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
                result.fontSize = _cursor.getInt(_cursorIndexOfFontSize);
                result.alpha = _cursor.getInt(_cursorIndexOfAlpha);
            } else {
                result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return result;
    }

    @Override
    public List<WidgetSettings> getItems() {
        // No arguments; every row of the table is returned.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from widget_mapping", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        List<WidgetSettings> _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "system_widget_id");
            int _cursorIndexOfWidthCells = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
            int _cursorIndexOfHeightCells = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
            int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "from_ext");
            int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_path");
            int _cursorIndexOfBan = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_widget");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_max_height");
            int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_max_width");
            int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_min_height");
            int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_widget_min_width");
            // Sized from the row count; an empty table yields an empty list, not null.
            _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                WidgetSettings item = new WidgetSettings();
                item.startTime = _cursor.getLong(_cursorIndexOfId);
                item.endTime = _cursor.getLong(_cursorIndexOfStartTime);
                item.lastUpdateTime = _cursor.getLong(_cursorIndexOfEndTime);
                item.widthCells = _cursor.getInt(_cursorIndexOfLastUpdateTime);
                item.heightCells = _cursor.getInt(_cursorIndexOfWidthCells);
                if (_cursor.isNull(_cursorIndexOfHeightCells)) {
                    item.title = null;
                } else {
                    item.title = _cursor.getString(_cursorIndexOfHeightCells);
                }
                item.enabled = _cursor.getInt(_cursorIndexOfRemoved) != 0;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    item.packageName = null;
                } else {
                    item.packageName = _cursor.getString(_cursorIndexOfPremium);
                }
                item.visible = _cursor.getInt(_cursorIndexOfBan) != 0;
                item.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                item.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
                item.fontSize = _cursor.getInt(_cursorIndexOfFontSize);
                item.alpha = _cursor.getInt(_cursorIndexOfAlpha);
                _result.add(item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
