/*
 * Room-style data access for the sentence table, turning each row into an ItemInfo and back.
 * Column id maps to title, create_time to startTime, update_time to endTime, content to url,
 * author to imagePath, category_id to content, list_sort to width and check to height, and the
 * insert, delete and read paths all use that same mapping. Reads acquire a pooled query, bind
 * arguments, run it through the shared RoomDatabase and release cursor and statement in finally
 * blocks; writes run inside a transaction. Every method first asserts it is off the main thread,
 * so callers must invoke them from a background thread.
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

public final class SentenceDao extends ItemDao {
    /**
     * Database that every query, adapter and shared statement in this DAO is bound to.
     */
    public final RoomDatabase __db;
    /**
     * Builds the INSERT OR REPLACE statement and binds an ItemInfo's eight fields in column order;
     * insert and insertAll both go through it.
     */
    public final EntityInsertionAdapter<ItemInfo> __insertionAdapterOfItemInfo;
    /**
     * Deletes one row by id, binding only the item's title because title is what the insert
     * adapter writes into the id column; used by deleteAll.
     */
    public final EntityDeletionOrUpdateAdapter<ItemInfo> __deletionAdapterOfItemInfo;
    /**
     * Reusable UPDATE that moves every row from one category_id to another; updateTitle acquires
     * it.
     */
    public final SharedSQLiteStatement __deleteStatement_1;
    /**
     * Reusable DELETE that removes all rows of one category_id; deleteById acquires it.
     */
    public final SharedSQLiteStatement __deleteStatement;

    /**
     * Adapters and statements are created once per DAO so their compiled SQL can be reused across
     * calls.
     */
    public SentenceDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemInfo = new EntityInsertionAdapter<ItemInfo>(__db) {
            @Override
            public String createQuery() {
                // Under OR REPLACE, a row that violates a uniqueness constraint replaces the
                // existing row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `sentence` (`id`,`create_time`,`update_time`,`content`,`author`,`category_id`,`list_sort`,`check`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ItemInfo value) {
                // Indices are 1-based and must stay in step with the column list above; nullable
                // strings bind SQL NULL, while the primitive fields always bind a number.
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                stmt.bindLong(2, value.startTime);
                stmt.bindLong(3, value.endTime);
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.imagePath);
                }
                if (value.content == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.content);
                }
                stmt.bindLong(7, value.width);
                stmt.bindLong(8, value.height);
            }
        };
        this.__deletionAdapterOfItemInfo = new EntityDeletionOrUpdateAdapter<ItemInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sentence` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ItemInfo value) {
                // A null title binds NULL, and since = never matches NULL in SQL, that item
                // deletes nothing.
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
            }
        };
        final AtomicBoolean __preparedFlag = new AtomicBoolean(false);
        final AtomicBoolean __preparedFlag_1 = new AtomicBoolean(false);
        this.__deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Filters on category_id, not on a sentence id, so one execution can remove many
                // rows.
                final String _query = "delete from sentence where category_id =?";
                return _query;
            }
        };
        this.__deleteStatement_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new category and placeholder 2 the old one; updateTitle
                // binds them in that order.
                final String _query = "update sentence set category_id=? where category_id =?";
                return _query;
            }
        };
    }

    @Override
    public int count() {
        // count(*) always yields exactly one row, so the 0 fallback below only covers an
        // unexpected empty cursor.
        final String _sql = "select count(*) from sentence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room rejects this call on the main thread unless the database was built to allow it.
        __db.assertNotMainThread();
        // Cursor close and statement release sit in finally so both happen even if reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    public int countUncategorized() {
        // Counts rows with no category or whose category_id no longer appears in
        // sentence_category, for instance a row still pointing at a category id that was removed
        // from that table.
        final String _sql = "select count(*) from sentence where category_id is null or category_id not in(select id from sentence_category)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

    /**
     * Deletes the given items by id. All deletes share one transaction, so either every one applies
     * or none does.
     */
    @Override
    public void deleteAll(final List<ItemInfo> data) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the id delete once per item; an item whose id matches no row
            // simply changes nothing.
            this.__deletionAdapterOfItemInfo.handleMultiple(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every sentence in the given category, not a single sentence; a null categoryId binds
     * NULL and matches no row.
     */
    @Override
    public void deleteById(final String categoryId) {
        __db.assertNotMainThread();
        // acquire hands out the shared compiled statement, so it has to be handed back with
        // release after use.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        if (categoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, categoryId);
        }
        // The statement is released in finally, so it goes back to the shared SharedSQLiteStatement even
        // when execution throws.
        __db.beginTransaction();
        try {
            // The count of affected rows returned here is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteStatement.release(_stmt);
        }
    }

    @Override
    public ItemInfo findById(final String id) {
        // Looks up one sentence by its id column; no match, including a null id since id=NULL is
        // never true, yields null.
        final String _sql = "select * from sentence where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once per query, so the mapping does not depend
            // on the column order of select *, and a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            final ItemInfo _result;
            // Only the first row is read; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ItemInfo();
                // Each nullable text column is checked with isNull first so a SQL NULL becomes a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfId);
                }
                // Timestamps are copied as stored into startTime and endTime; no unit conversion
                // happens here.
                _result.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _result.imagePath = null;
                } else {
                    _result.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.content = null;
                } else {
                    _result.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.width = _cursor.getInt(_cursorIndexOfListSort);
                _result.height = _cursor.getInt(_cursorIndexOfCheck);
            } else {
                // An absent row gives null rather than an empty ItemInfo, so callers must
                // null-check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemInfo> findAll() {
        // Rows come back newest-updated first because update_time descends; rows with equal
        // update_time keep whatever order SQLite returns.
        final String _sql = "select * from sentence order by update_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            // The list is presized to the row count; moveToNext starts before the first row, so
            // every row is visited once and an empty table gives an empty list, never null.
            final List<ItemInfo> _result = new ArrayList<ItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemInfo _item;
                _item = new ItemInfo();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfId);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.width = _cursor.getInt(_cursorIndexOfListSort);
                _item.height = _cursor.getInt(_cursorIndexOfCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemInfo> findByGroup(final String categoryId) {
        // Returns one category's sentences newest-updated first; an unknown category gives an
        // empty list, and a null categoryId also matches nothing because category_id=NULL is never
        // true, so uncategorized rows come from findPending instead.
        final String _sql = "select * from sentence where category_id=? order by update_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            // Same row mapping and loop as findAll; only the bound category filter differs.
            final List<ItemInfo> _result = new ArrayList<ItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemInfo _item;
                _item = new ItemInfo();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfId);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.width = _cursor.getInt(_cursorIndexOfListSort);
                _item.height = _cursor.getInt(_cursorIndexOfCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemInfo> findPending() {
        // Uses the same filter as countUncategorized, so on unchanged data this list's size equals
        // that count; ordered newest-updated first.
        final String _sql = "select * from sentence where category_id is null or category_id not in(select id from sentence_category) order by update_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            final List<ItemInfo> _result = new ArrayList<ItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemInfo _item;
                _item = new ItemInfo();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfId);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                // Rows with a NULL category_id come back with content null, while rows pointing at
                // a missing category keep that stale id in content.
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.width = _cursor.getInt(_cursorIndexOfListSort);
                _item.height = _cursor.getInt(_cursorIndexOfCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Moves every sentence in categoryId to targetId. A null targetId binds NULL, so those rows
     * lose their category, which makes them visible to findPending and countDone.
     */
    @Override
    public void updateTitle(final String categoryId, final String targetId) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __deleteStatement_1.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: index 1 takes the new value targetId and index 2 the
        // filter categoryId; swapping them would move rows the other way.
        if (targetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, targetId);
        }
        _argIndex = 2;
        // A null categoryId binds NULL, which = never matches, so uncategorized rows cannot be
        // moved with this method.
        if (categoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, categoryId);
        }
        __db.beginTransaction();
        try {
            // All matching rows change in this one statement inside the transaction, so a failure
            // leaves every row in its old category.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs in finally after endTransaction, so the shared statement is returned
            // even when the update throws.
            __deleteStatement_1.release(_stmt);
        }
    }

    @Override
    public ItemInfo findFirst() {
        // ORDER BY RANDOM() with limit 1 picks a random row on each call, so two calls can return
        // different sentences; SQLite evaluates RANDOM() for every row to sort them.
        final String _sql = " SELECT * FROM sentence ORDER BY RANDOM() limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            final ItemInfo _result;
            // limit 1 leaves at most one row; an empty table makes moveToFirst fail and the method
            // return null.
            if (_cursor.moveToFirst()) {
                _result = new ItemInfo();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfId);
                }
                _result.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _result.imagePath = null;
                } else {
                    _result.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.content = null;
                } else {
                    _result.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.width = _cursor.getInt(_cursorIndexOfListSort);
                _result.height = _cursor.getInt(_cursorIndexOfCheck);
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
    public ItemInfo findByTitle(final String id) {
        // Picks one random sentence whose category_id equals the argument; an empty or unknown
        // category, or a null argument, yields null.
        final String _sql = " SELECT * FROM sentence where category_id=? ORDER BY RANDOM() limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfListSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_sort");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            final ItemInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new ItemInfo();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfId);
                }
                _result.startTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _result.imagePath = null;
                } else {
                    _result.imagePath = _cursor.getString(_cursorIndexOfAuthor);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.content = null;
                } else {
                    _result.content = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.width = _cursor.getInt(_cursorIndexOfListSort);
                _result.height = _cursor.getInt(_cursorIndexOfCheck);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Wraps the single insert in its own transaction, committed only when setTransactionSuccessful
     * is reached.
     */
    @Override
    public void insert(final ItemInfo data) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfItemInfo.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ItemInfo> data) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The list overload inserts every item inside this one transaction, so if any insert
            // throws, endTransaction rolls back the items already written in this call.
            this.__insertionAdapterOfItemInfo.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
