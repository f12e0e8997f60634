package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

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

public final class TodoItemDao extends ToDoDao {
    /**
     * Shared by all statements; it also opens and closes the transaction around each write.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ToDoItem> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<ToDoItem> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<ToDoItem> updateAdapter;

    public final SharedSQLiteStatement deleteBySerialIdStatement;

    public TodoItemDao(final RoomDatabase database) {
        this.database = database;
        // nullif(?, 0) turns an id of 0 into NULL, so when id is an INTEGER PRIMARY KEY, SQLite
        // picks a new key. A non-zero id that already exists has its row replaced because of OR
        // REPLACE.
        this.insertionAdapter = new EntityInsertionAdapter<ToDoItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `todo_item` (`id`,`serial_id`,`title`,`status`,`create_time`,`calendar_time`,`finish_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ToDoItem value) {
                // Bind positions 1 to 7 follow the column list in the query, so the two must
                // change together.
                stmt.bindLong(1, value.id);
                // Null strings are bound explicitly as SQL NULL.
                if (value.serialId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serialId);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                stmt.bindLong(4, value.status);
                stmt.bindLong(5, value.createTime);
                stmt.bindLong(6, value.calendarTime);
                stmt.bindLong(7, value.finishTime);
            }
        };
        // Matches by id only; the item's other fields play no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ToDoItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `todo_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ToDoItem value) {
                stmt.bindLong(1, value.id);
            }
        };
        // OR ABORT stops the statement on a constraint error. An id with no row matches nothing
        // and changes nothing.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ToDoItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `todo_item` SET `id` = ?,`serial_id` = ?,`title` = ?,`status` = ?,`create_time` = ?,`calendar_time` = ?,`finish_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ToDoItem value) {
                // The id is bound twice, at position 1 for SET and at position 8 for WHERE, so the
                // row keeps its key.
                stmt.bindLong(1, value.id);
                if (value.serialId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serialId);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                stmt.bindLong(4, value.status);
                stmt.bindLong(5, value.createTime);
                stmt.bindLong(6, value.calendarTime);
                stmt.bindLong(7, value.finishTime);
                stmt.bindLong(8, value.id);
            }
        };
        new AtomicBoolean(false);
        // One compiled statement is reused across calls, so each acquire must be paired with a
        // release.
        this.deleteBySerialIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from todo_item where serial_id =?";
            }
        };
    }

    @Override
    public long countByWidget(String serialId) {
        final String _sql = "select count(*) from todo_item where serial_id =?";
        // Pooled query sized for one argument; it is returned to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serialId binds NULL, and serial_id = NULL is never true in SQL, so the count is
        // 0.
        if (serialId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialId);
        }
        // Throws if called inside a suspending Room transaction, because this call blocks.
        this.database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // count(*) always yields one row; the fallback to 0 covers an empty cursor.
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long countByWidgetAndDay(String serialId, long calendarTime) {
        // calendar_time must equal the stored value exactly; no range is applied.
        final String _sql = "select count(*) from todo_item where serial_id =? and calendar_time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, calendarTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long countByWidgetAndStatus(String serialId, int status) {
        final String _sql = "select count(*) from todo_item where serial_id =? and status=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, status);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
     * back.
     */
    @Override
    public void delete(ToDoItem todoItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(todoItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteBySerialId(String serialId) {
        this.database.assertNotSuspendingTransaction();
        // The argument is bound before the transaction begins. The statement is released only
        // after the transaction ends, which frees it for the next call.
        final SupportSQLiteStatement _stmt = this.deleteBySerialIdStatement.acquire();
        int _argIndex = 1;
        if (serialId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serialId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteBySerialIdStatement.release(_stmt);
        }
    }

    @Override
    public List<ToDoItem> queryItemsByKeyword(String serialId) {
        // Exact serial_id match with no pattern. With no ORDER BY, rows come back in whatever
        // order SQLite chooses.
        final String _sql = "select * from todo_item where serial_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serialId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are looked up once by name, and the lookup throws if a column is
            // missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCalendarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_time");
            final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
            // The list capacity is preset from the cursor's row count.
            final List<ToDoItem> _result = new ArrayList<ToDoItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ToDoItem _item;
                _item = new ToDoItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpSerialId;
                // Text columns are checked for NULL and mapped to null; numeric columns are read
                // directly.
                if (_cursor.isNull(_cursorIndexOfSerialId)) {
                    _tmpSerialId = null;
                } else {
                    _tmpSerialId = _cursor.getString(_cursorIndexOfSerialId);
                }
                _item.serialId = _tmpSerialId;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.status = _tmpStatus;
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.createTime = _tmpCreateTime;
                final long _tmpCalendarTime;
                _tmpCalendarTime = _cursor.getLong(_cursorIndexOfCalendarTime);
                _item.calendarTime = _tmpCalendarTime;
                final long _tmpFinishTime;
                _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
                _item.finishTime = _tmpFinishTime;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ToDoItem> queryItems(String serialId, long calendarTime) {
        // Same row mapping as above, narrowed to one calendar_time value.
        final String _sql = "select * from todo_item where serial_id=? and calendar_time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, calendarTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfCalendarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_time");
            final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
            final List<ToDoItem> _result = new ArrayList<ToDoItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ToDoItem _item;
                _item = new ToDoItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpSerialId;
                if (_cursor.isNull(_cursorIndexOfSerialId)) {
                    _tmpSerialId = null;
                } else {
                    _tmpSerialId = _cursor.getString(_cursorIndexOfSerialId);
                }
                _item.serialId = _tmpSerialId;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.status = _tmpStatus;
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.createTime = _tmpCreateTime;
                final long _tmpCalendarTime;
                _tmpCalendarTime = _cursor.getLong(_cursorIndexOfCalendarTime);
                _item.calendarTime = _tmpCalendarTime;
                final long _tmpFinishTime;
                _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
                _item.finishTime = _tmpFinishTime;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(ToDoItem item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All items go in through one transaction, so an exception in any insert leaves none of them
     * written.
     */
    @Override
    public void insertAll(List<ToDoItem> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Matches the row by the item's id, so the item must carry the id it was stored under.
     */
    @Override
    public void update(ToDoItem item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
