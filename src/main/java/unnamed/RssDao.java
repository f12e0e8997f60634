/*
 * Room data access code for the rss table: it writes lists of RssEntity rows, deletes rows by
 * serial_id and reads them back by serial_id. Each write runs inside a transaction, and the delete
 * reuses one shared prepared statement that is acquired and released on each call. The query maps
 * cursor columns onto new RssEntity objects. Every method first asserts it is not inside a
 * suspending transaction, because these calls block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.widget.news.data.entities.RssEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class RssDao extends NewsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfRssEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySerialId;

  public RssDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRssEntity = new EntityInsertionAdapter<RssEntity>(__db) {
      public String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing, and nullif(?, 0)
        // stores an id of 0 as NULL. The eleven placeholders follow the column list order, which
        // the bind method below must match.
        return "INSERT OR REPLACE INTO `rss` (`id`,`create_time`,`serial_id`,`rss_title`,`rss_link`,`link`,`title`,`description`,`pub_date`,`pub_date_time`,`preview_img`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Index n binds the nth listed column. A null String field goes through bindNull rather than
      // bindString, while id, createTime and pubDateTime are bound as longs with no null check.
      public void bind(SupportSQLiteStatement stmt, RssEntity value) {
        stmt.bindLong(1, value.id);;
        stmt.bindLong(2, value.createTime);;
        if (value.serialId == null)  {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serialId);
        }
        ;
        if (value.rssTitle == null)  {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rssTitle);
        }
        ;
        if (value.rssLink == null)  {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rssLink);
        }
        ;
        if (value.link == null)  {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        ;
        if (value.title == null)  {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        ;
        if (value.description == null)  {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        ;
        if (value.pubDate == null)  {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pubDate);
        }
        ;
        stmt.bindLong(10, value.pubDateTime);;
        if (value.previewImg == null)  {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.previewImg);
        }
        ;
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // The delete statement is compiled once and shared; acquiring and releasing it around each use
    // lets it be reused.
    this.__preparedStmtOfDeleteBySerialId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "delete from rss where serial_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<RssEntity> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back. An empty list simply commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRssEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySerialId(final String subscribeToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySerialId.acquire();
    int _argIndex = 1;
    // A null token binds NULL, and because "serial_id = NULL" is never true in SQL, no row is
    // deleted.
    if (subscribeToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscribeToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws, so the next
      // call can acquire it.
      __preparedStmtOfDeleteBySerialId.release(_stmt);
    }
  }

  @Override
  public List<RssEntity> queryBySerialId(final String subscribeId) {
    final String _sql = "select * from rss where serial_id=? order by pub_date_time desc";
    // Acquires a pooled query with room for one argument; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null id binds NULL and matches no rows, which gives an empty list.
    if (subscribeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscribeId);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a column missing from the
      // result throws rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
      final int _cursorIndexOfRssTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rss_title");
      final int _cursorIndexOfRssLink = CursorUtil.getColumnIndexOrThrow(_cursor, "rss_link");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPubDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date_time");
      final int _cursorIndexOfPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_img");
      // The list is sized to the row count, and rows arrive largest pub_date_time first because of
      // the ORDER BY.
      final List<RssEntity> _result = new ArrayList<RssEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RssEntity _item;
        _item = new RssEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        // Nullable text columns are checked with isNull so that SQL NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfSerialId)) {
          _item.serialId = null;
        } else {
          _item.serialId = _cursor.getString(_cursorIndexOfSerialId);
        }
        if (_cursor.isNull(_cursorIndexOfRssTitle)) {
          _item.rssTitle = null;
        } else {
          _item.rssTitle = _cursor.getString(_cursorIndexOfRssTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRssLink)) {
          _item.rssLink = null;
        } else {
          _item.rssLink = _cursor.getString(_cursorIndexOfRssLink);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _item.pubDate = null;
        } else {
          _item.pubDate = _cursor.getString(_cursorIndexOfPubDate);
        }
        _item.pubDateTime = _cursor.getLong(_cursorIndexOfPubDateTime);
        if (_cursor.isNull(_cursorIndexOfPreviewImg)) {
          _item.previewImg = null;
        } else {
          _item.previewImg = _cursor.getString(_cursorIndexOfPreviewImg);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
