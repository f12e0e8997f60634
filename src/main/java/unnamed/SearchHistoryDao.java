/*
 * Room data access object for the widget_search_history table, whose rows travel as DownloadRecord
 * objects: startTime holds the id column, endTime holds create_time and name holds text. The
 * constructor builds three reusable statements once (insert, delete by id and clear all); each
 * write method runs one of them inside a transaction that is committed only if no exception is
 * thrown. Each read method acquires a pooled query, maps the cursor to records and releases both
 * cursor and query in finally. Every method first asserts that it is not being called inside a
 * suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


public final class SearchHistoryDao extends WidgetItemDao {
    /**
     * Database that every statement and query in this object runs against and whose transactions
     * the write methods open.
     */
    public final RoomDatabase __db;

    /**
     * Insert statement that adds or replaces one row, mapping startTime, endTime and name to id,
     * create_time and text.
     */
    public final EntityInsertionAdapter<DownloadRecord> __insertionAdapterOfDownloadRecord;

    /**
     * Delete statement that finds its row only by the record's startTime, compared with the id
     * column.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadRecord> __deletionAdapterOfDownloadRecord;

    /**
     * Statement that empties the whole table, shared so that repeated deleteAll calls reuse one
     * compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public SearchHistoryDao(RoomDatabase __db) {
        this.__db = __db;
        this .__insertionAdapterOfDownloadRecord=new EntityInsertionAdapter<DownloadRecord>(__db) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a record whose startTime is 0
                // lets the table supply the id, while a nonzero id replaces any row with that id
                // because of OR REPLACE.
                return "INSERT OR REPLACE INTO `widget_search_history` (`id`,`create_time`,`text`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
                // Bind positions follow the column list above: startTime goes to id, endTime to
                // create_time, and name to text, with a null name stored as NULL.
                stmt.bindLong(1, value.startTime);
                stmt.bindLong(2, value.endTime);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
            }
        };;
        this .__deletionAdapterOfDownloadRecord=new EntityDeletionOrUpdateAdapter<DownloadRecord>(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM `widget_search_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
                // Only startTime is bound, so two records with the same startTime delete the same
                // row whatever their text.
                stmt.bindLong(1, value.startTime);
            }
        };;
        new AtomicBoolean(false);
        this .__preparedStmtOfClear= new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                String _query = "delete from widget_search_history";
                return _query;
            }
        };;
    }

    /**
     * Returns the row count from the single aggregate row, or 0 if the cursor has no first row.
     */
    @Override
    public int count() {
        final String _sql = "select count(*) from widget_search_history";
        // The query takes no arguments; it is taken from Room's pool and must be released, which
        // the finally block below does even if reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final DownloadRecord downloadRecord) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs inside the transaction so the write is committed only when
            // setTransactionSuccessful is reached; an exception skips it and endTransaction rolls
            // back.
            this.__insertionAdapterOfDownloadRecord.insert(downloadRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it cannot be handed to another caller while still running.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this .__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<DownloadRecord> getAll() {
        // Newest first: a row with create_time 200 comes before one with 100; rows with equal
        // create_time have no defined order.
        final String _sql = "select * from widget_search_history order by create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndex gives -1 for a column that the result lacks; the loop below reads all
            // three columns with these indexes.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            // The list is sized from the cursor's row count so it does not have to grow while
            // filling; an empty table returns an empty list, not null.
            final List<DownloadRecord> _result = new ArrayList<DownloadRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadRecord _item;
                _item = new DownloadRecord();
                _item.startTime = _cursor.getLong(_cursorIndexOfId);
                _item.endTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfText);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DownloadRecord findById(final String id) {
        // Despite the parameter name, the argument is compared with the text column, not id, and
        // only the first matching row is returned.
        final String _sql = "select * from widget_search_history where text =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            // A null argument is bound as NULL, and text = NULL is never true in SQL, so a null
            // argument always returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            final DownloadRecord _result;
            if (_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                _result.startTime = _cursor.getLong(_cursorIndexOfId);
                _result.endTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfText);
                }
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
    public List<DownloadRecord> findByType(final int pageSize) {
        // Oldest first with a row limit: pageSize 3 returns the three rows with the smallest
        // create_time; SQLite treats a negative limit as no limit.
        final String _sql = "select * from widget_search_history order by create_time asc limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageSize);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            final List<DownloadRecord> _result = new ArrayList<DownloadRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadRecord _item;
                _item = new DownloadRecord();
                _item.startTime = _cursor.getLong(_cursorIndexOfId);
                _item.endTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfText);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final DownloadRecord downloadRecord) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle deletes by the id taken from startTime; a record with no matching row changes
            // nothing and still commits.
            this.__deletionAdapterOfDownloadRecord.handle(downloadRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
