/*
 * Room DAO for the sentence_category table: insert-or-replace, delete by id, fetch one by id,
 * fetch all by creation time, and fetch all with each category's sentence count. The insertion
 * adapter and the delete statement are created once in the constructor and reused by every call.
 * Writes run inside a transaction that is committed only if the statement did not throw. Reads
 * copy each cursor row into new objects, and both the cursor and the pooled query are released in
 * finally blocks. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentenceCategoryDaoImpl extends SentenceCategoryDao {
    /**
     * Shared by all methods for transactions, queries and the suspending-transaction check.
     */
    public final RoomDatabase __db;
    /**
     * Binds the entity's fields to placeholders 1 to 4 in the column order of the INSERT: id,
     * create_time, update_time, title.
     */
    public final EntityInsertionAdapter<SentenceCategoryEntity> __insertionAdapterOfSentenceCategory;
    /**
     * A single prepared delete statement; each call acquires it and must release it so the next
     * call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public SentenceCategoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSentenceCategory = new EntityInsertionAdapter<SentenceCategoryEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SentenceCategoryEntity category) {
                SentenceCategoryEntity category2 = category;
                String str = category2.id;
                // A null id or title is bound as SQL NULL explicitly, since bindString does not
                // accept null.
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, category2.createTime);
                supportSQLiteStatement.bindLong(3, category2.updateTime);
                String str2 = category2.title;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str2);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique constraint is replaced rather
                // than making the insert fail.
                return "INSERT OR REPLACE INTO `sentence_category` (`id`,`create_time`,`update_time`,`title`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from sentence_category where id =?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void deleteById(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement is shared, so it is released in finally even if the delete
        // throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The transaction starts after binding; setTransactionSuccessful is only reached when
        // executeUpdateDelete returns, so endTransaction rolls back on an exception.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released back to the shared holder.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteById.release(acquire);
        }
    }

    @Override
    public SentenceCategoryEntity getById(String str) {
        // The second argument is the number of bind arguments, which must match the single
        // placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence_category where id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        SentenceCategoryEntity category = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are looked up by name, so a schema missing any of these columns makes
            // the lookup throw rather than read wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
            // Only the first row is read; when no row matches, the method returns null.
            if (query.moveToFirst()) {
                SentenceCategoryEntity category2 = new SentenceCategoryEntity();
                if (query.isNull(columnIndexOrThrow)) {
                    category2.id = null;
                } else {
                    category2.id = query.getString(columnIndexOrThrow);
                }
                // create_time and update_time are read with getLong, so a NULL in either column
                // comes back as 0.
                category2.createTime = query.getLong(columnIndexOrThrow2);
                category2.updateTime = query.getLong(columnIndexOrThrow3);
                if (query.isNull(columnIndexOrThrow4)) {
                    category2.title = null;
                } else {
                    category2.title = query.getString(columnIndexOrThrow4);
                }
                category = category2;
            }
            return category;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<SentenceCategoryEntity> getAll() {
        // Rows come back oldest first by create_time, with no bind arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence_category c order by c.create_time asc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
            // The list is sized to the cursor's row count; an empty table gives an empty list,
            // never null.
            ArrayList<SentenceCategoryEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                SentenceCategoryEntity category = new SentenceCategoryEntity();
                if (query.isNull(columnIndexOrThrow)) {
                    category.id = null;
                } else {
                    category.id = query.getString(columnIndexOrThrow);
                }
                category.createTime = query.getLong(columnIndexOrThrow2);
                category.updateTime = query.getLong(columnIndexOrThrow3);
                if (query.isNull(columnIndexOrThrow4)) {
                    category.title = null;
                } else {
                    category.title = query.getString(columnIndexOrThrow4);
                }
                arrayList.add(category);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<SentenceCategoryDto> getAllWithCount() {
        // The left join keeps categories that have no sentences, and count(sentence.id) counts
        // only non-null ids. A category with no sentences therefore gets cou 0, while one with 3
        // sentences gets 3. Grouping by category.id yields one row per category.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(sentence.id) as cou, category.* from sentence_category category left join sentence on category.id = sentence.category_id group by category.id order by category.create_time asc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "cou");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            ArrayList<SentenceCategoryDto> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                SentenceCategoryDto sentenceCategoryDto = new SentenceCategoryDto();
                // The count is read as an int into cou; the remaining columns map the same way as
                // in getAll.
                sentenceCategoryDto.cou = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    sentenceCategoryDto.id = null;
                } else {
                    sentenceCategoryDto.id = query.getString(columnIndexOrThrow2);
                }
                sentenceCategoryDto.createTime = query.getLong(columnIndexOrThrow3);
                sentenceCategoryDto.updateTime = query.getLong(columnIndexOrThrow4);
                if (query.isNull(columnIndexOrThrow5)) {
                    sentenceCategoryDto.title = null;
                } else {
                    sentenceCategoryDto.title = query.getString(columnIndexOrThrow5);
                }
                arrayList.add(sentenceCategoryDto);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insert(SentenceCategoryEntity sentenceCategory) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds the entity and executes the INSERT OR REPLACE inside the
            // transaction opened just above.
            this.__insertionAdapterOfSentenceCategory.insert(sentenceCategory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
