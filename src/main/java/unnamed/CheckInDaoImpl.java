/*
 * Room data access for the check_in_item and check_in_log tables, all run on the one database
 * passed to the constructor. Writes go through prebuilt adapters or shared statements, each inside
 * its own transaction, so a failure leaves the tables as they were. Reads build a RoomSQLiteQuery,
 * copy each cursor row field by field into a new entity, then close the cursor and release the
 * query. Some behaviour differs from the method names: updateItems inserts rows, insertItems
 * deletes them by uid, and updateItemField changes only the title.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class CheckInDaoImpl extends CheckInDao {
  /**
   * Shared by every adapter, statement and query below; each DAO method begins and ends its own
   * transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR ABORT used by insertItem and updateItems; a constraint conflict throws, which skips
   * setTransactionSuccessful and rolls the call back.
   */
  public final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;

  /**
   * OR ABORT log insert used only by insertLogs, so one conflicting log rolls back the whole list.
   */
  public final EntityInsertionAdapter<CheckInLog> __insertionAdapterOfCheckInLog;

  /**
   * Same columns as the adapter above but INSERT OR REPLACE, used by insertLog: a conflicting row
   * is replaced instead of raising an error.
   */
  public final EntityInsertionAdapter<CheckInLog> __insertionAdapterOfCheckInLog_1;

  /**
   * Matches rows by uid alone; a null uid binds NULL, and uid = NULL matches no row, so nothing is
   * deleted.
   */
  public final EntityDeletionOrUpdateAdapter<CheckInItem> __deletionAdapterOfCheckInItem;

  /**
   * UPDATE OR ABORT that rewrites all six columns of the row whose uid equals the item's own uid.
   */
  public final EntityDeletionOrUpdateAdapter<CheckInItem> __updateAdapterOfCheckInItem;

  /**
   * Shared statements are reused between calls: each method acquires one, binds it, runs it and
   * releases it in finally after the transaction ends.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public final SharedSQLiteStatement __preparedStmtOfClearLogs;

  public final SharedSQLiteStatement __preparedStmtOfDeleteLogsByGuid;

  /**
   * Only builds the adapters and shared statements with their SQL text; no SQL runs until a DAO
   * method is called.
   */
  public CheckInDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInItem = new EntityInsertionAdapter<CheckInItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `check_in_item` (`uid`,`title`,`status`,`sort`,`create_time`,`finish_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInItem value) {
        // Null strings need bindNull; indexes 1 to 6 follow the column order written in the INSERT
        // text.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // Numeric fields are always bound with bindLong, so status and sort are widened to long
        // and never stored as NULL.
        stmt.bindLong(3, value.status);
        stmt.bindLong(4, value.sort);
        stmt.bindLong(5, value.createTime);
        stmt.bindLong(6, value.finishTime);
      }
    };
    this.__insertionAdapterOfCheckInLog = new EntityInsertionAdapter<CheckInLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `check_in_log` (`uid`,`guid`,`year`,`log`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInLog value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.guid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.guid);
        }
        stmt.bindLong(3, value.year);
        if (value.log == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.log);
        }
      }
    };
    this.__insertionAdapterOfCheckInLog_1 = new EntityInsertionAdapter<CheckInLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_in_log` (`uid`,`guid`,`year`,`log`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInLog value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.guid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.guid);
        }
        stmt.bindLong(3, value.year);
        if (value.log == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.log);
        }
      }
    };
    this.__deletionAdapterOfCheckInItem = new EntityDeletionOrUpdateAdapter<CheckInItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `check_in_item` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInItem value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    this.__updateAdapterOfCheckInItem = new EntityDeletionOrUpdateAdapter<CheckInItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `check_in_item` SET `uid` = ?,`title` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`finish_time` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInItem value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.status);
        stmt.bindLong(4, value.sort);
        stmt.bindLong(5, value.createTime);
        stmt.bindLong(6, value.finishTime);
        // Index 7 is the WHERE uid, bound again from the same field, so the row is found by the
        // uid the item already has; when no row has it, nothing changes and no error is raised.
        if (value.uid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uid);
        }
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update check_in_item set title=? where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from check_in_item";
        return _query;
      }
    };
    this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from check_in_log";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogsByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from check_in_log where guid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final CheckInItem item) {
    // Room's check that this blocking call is not made inside a suspending transaction, done
    // before the transaction opens. setTransactionSuccessful is reached only if the insert returns
    // normally, and endTransaction in finally then commits, or rolls back otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLog(final CheckInLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, unlike insertLogs, so saving a log whose key already exists
      // overwrites that row.
      __insertionAdapterOfCheckInLog_1.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final CheckInItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here.
      __deletionAdapterOfCheckInItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(final List<CheckInItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each item with INSERT OR ABORT: one item that conflicts with an existing row
      // throws and rolls back every item in the list; an empty list commits with no change.
      __insertionAdapterOfCheckInItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLogs(final List<CheckInLog> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All logs go in one transaction with OR ABORT, so a single conflict discards the whole
      // batch.
      __insertionAdapterOfCheckInLog.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<CheckInItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed item by uid inside one transaction; an item whose uid matches no row
      // is passed over without error.
      __deletionAdapterOfCheckInItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final CheckInItem checkInItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is located by the item's current uid, so setting a new uid on the object before
      // this call targets a different row.
      __updateAdapterOfCheckInItem.handle(checkInItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Index 1 receives the new title (val) and index 2 the item's uid (guid), in the query's
   * title=? where uid=? order.
   */
  @Override
  public void updateItemField(final String guid, final String val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    if (val == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, val);
    }
    _argIndex = 2;
    // A null guid binds NULL, and uid = NULL matches no row, so the call then changes nothing.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row of check_in_item whatever its status; rows in check_in_log are left in
    // place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clearLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLogs.release(_stmt);
    }
  }

  @Override
  public void deleteLogsByGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogsByGuid.acquire();
    int _argIndex = 1;
    // A null guid deletes nothing, since guid = NULL is never true in SQL.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogsByGuid.release(_stmt);
    }
  }

  @Override
  public List<CheckInItem> getAllItems() {
    // Only rows with status 0, ordered by sort ascending, and among equal sort values the larger
    // create_time first: sort 1 created at 200, then sort 1 created at 100, then sort 2.
    final String _sql = "select * from check_in_item where status == 0 order by sort asc, create_time desc";
    // The second argument is the number of bind parameters, 0 here because the SQL has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used directly, without copying, and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      // Sized to the row count; an empty result gives an empty list, never null.
      final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInItem _item;
        _item = new CheckInItem();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.finishTime = _cursor.getLong(_cursorIndexOfFinishTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally, so both happen on a normal
      // return and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckInItem> getItemsByState(final int state) {
    final String _sql = "select * from check_in_item where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // state fills the single placeholder; there is no ORDER BY here, so rows come back in whatever
    // order SQLite returns them.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInItem _item;
        _item = new CheckInItem();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.finishTime = _cursor.getLong(_cursorIndexOfFinishTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckInItem getItemById(final String itemId) {
    final String _sql = "select * from check_in_item where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final CheckInItem _result;
      // Only the first row is mapped: further rows with the same uid are ignored, and no row at
      // all yields null.
      if(_cursor.moveToFirst()) {
        _result = new CheckInItem();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.uid = null;
        } else {
          _result.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.finishTime = _cursor.getLong(_cursorIndexOfFinishTime);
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
  public List<CheckInLog> getLogsByItemId(final String guid) {
    // Returns every log for one item's uid; a null guid matches nothing and gives an empty list.
    final String _sql = "select * from check_in_log where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final List<CheckInLog> _result = new ArrayList<CheckInLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckInLog _item;
        _item = new CheckInLog();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        if (_cursor.isNull(_cursorIndexOfLog)) {
          _item.log = null;
        } else {
          _item.log = _cursor.getString(_cursorIndexOfLog);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
