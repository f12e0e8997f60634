/*
 * Implements AppDatabase on top of Room's open helper for schema version 2. createOpenHelper
 * supplies a delegate that creates, drops and validates the three tables widget_search_history,
 * sentence and sentence_category. It also records an identity hash that Room compares on later
 * opens to detect schema changes. The three DAO getters lazily create one DAO object each through
 * double-checked locking on this instance. clearAllTables empties every table in one transaction
 * and then compacts the file. The invalidation tracker watches the same three table names, so
 * observers hear of changes to any of them.
 */
package com.jalnezo.comm.widget.global.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import unnamed.ItemDao;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import unnamed.SentenceCategoryDao;
import unnamed.SentenceCategoryDaoImpl;
import unnamed.SentenceDao;
import unnamed.SearchHistoryDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.WidgetItemDao;

@SuppressWarnings({"unchecked", "deprecation", "NullableProblems"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // taking the unlocked fast path.
  public volatile SentenceCategoryDao sentenceDao;

  public volatile ItemDao sentenceCategoryDao;

  public volatile WidgetItemDao widgetSearchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version compared with the version stored in the
    // file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Unique index on text means two search-history rows can never hold the same text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `text` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_search_history_text` ON `widget_search_history` (`text`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sentence` (`id` TEXT NOT NULL, `create_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL, `author` TEXT, `category_id` TEXT, `list_sort` INTEGER NOT NULL DEFAULT 0, `check` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sentence_id` ON `sentence` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sentence_category` (`id` TEXT NOT NULL, `create_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sentence_category_id` ON `sentence_category` (`id`)");
        // room_master_table keeps one row, id 42, whose hash is compared with the first hash given
        // to RoomOpenHelper below to spot a changed schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e302270f211c745e8e9b0fc43e4d1277')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `widget_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `sentence`");
        db.execSQL("DROP TABLE IF EXISTS `sentence_category`");
        // Each registered callback is only checked for null here; no callback method is run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database must be stored and the tracker initialised on open, before queries run, so
        // that change notifications can reach observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // After any migration, Room's FTS synchronisation triggers are dropped; none of these
        // tables is FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected layout of each table and compares it with the one read from the file,
      // returning failure with an Expected/Found message at the first table that differs. Tables
      // are checked in the order widget_search_history, sentence, sentence_category.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsWidgetSearchHistory = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, not-null, primary-key position and default; id is
        // position 1 of the key.
        _columnsWidgetSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetSearchHistory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesWidgetSearchHistory.add(new TableInfo.Index("index_widget_search_history_text", true, Arrays.asList("text"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetSearchHistory = new TableInfo("widget_search_history", _columnsWidgetSearchHistory, _foreignKeysWidgetSearchHistory, _indicesWidgetSearchHistory);
        final TableInfo _existingWidgetSearchHistory = TableInfo.read(db, "widget_search_history");
        if (!_infoWidgetSearchHistory.equals(_existingWidgetSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_search_history(com.jalnezo.comm.widget.global.db.entities.WidgetSearchHistoryTable).\n"
                  + " Expected:\n" + _infoWidgetSearchHistory + "\n"
                  + " Found:\n" + _existingWidgetSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSentence = new HashMap<String, TableInfo.Column>(8);
        _columnsSentence.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A default of "0" must match the DEFAULT 0 in the table's DDL; MIGRATION_1_2 creates
        // create_time with default 0, so a migrated database passes this check.
        _columnsSentence.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // author and category_id are the only nullable sentence columns; every other column is
        // declared not null.
        _columnsSentence.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("list_sort", new TableInfo.Column("list_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("check", new TableInfo.Column("check", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentence = new HashSet<TableInfo.Index>(1);
        _indicesSentence.add(new TableInfo.Index("index_sentence_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSentence = new TableInfo("sentence", _columnsSentence, _foreignKeysSentence, _indicesSentence);
        final TableInfo _existingSentence = TableInfo.read(db, "sentence");
        if (!_infoSentence.equals(_existingSentence)) {
          return new RoomOpenHelper.ValidationResult(false, "sentence(com.jalnezo.comm.widget.global.db.entities.SentenceEntity).\n"
                  + " Expected:\n" + _infoSentence + "\n"
                  + " Found:\n" + _existingSentence);
        }
        final HashMap<String, TableInfo.Column> _columnsSentenceCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsSentenceCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentenceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentenceCategory = new HashSet<TableInfo.Index>(1);
        _indicesSentenceCategory.add(new TableInfo.Index("index_sentence_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSentenceCategory = new TableInfo("sentence_category", _columnsSentenceCategory, _foreignKeysSentenceCategory, _indicesSentenceCategory);
        final TableInfo _existingSentenceCategory = TableInfo.read(db, "sentence_category");
        if (!_infoSentenceCategory.equals(_existingSentenceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sentence_category(com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity).\n"
                  + " Expected:\n" + _infoSentenceCategory + "\n"
                  + " Found:\n" + _existingSentenceCategory);
        }
        // Success only after all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e302270f211c745e8e9b0fc43e4d1277", "e9d6d6fe0b687ff1c93553a1c846506c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The file cannot be opened without a context, so this is rejected before the helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the file in the normal database directory under the
    // configured name, app.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Applies Room's main-thread rule before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_search_history`");
      _db.execSQL("DELETE FROM `sentence`");
      _db.execSQL("DELETE FROM `sentence_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure: a full WAL checkpoint, then VACUUM only
      // when no transaction is still open, because SQLite cannot VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and the tracker follows only the
    // three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_search_history","sentence","sentence_category");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is registered with an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WidgetItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SentenceCategoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist; version changes rely on MIGRATION_1_2 or
    // the destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SentenceCategoryDao getSentenceDao() {
    if (sentenceDao != null) {
      return sentenceDao;
    } else {
      synchronized(this) {
        if(sentenceDao == null) {
          sentenceDao = new SentenceCategoryDaoImpl(this);
        }
        return sentenceDao;
      }
    }
  }

  @Override
  public ItemDao getSentenceCategoryDao() {
    if (sentenceCategoryDao != null) {
      return sentenceCategoryDao;
    } else {
      synchronized(this) {
        if(sentenceCategoryDao == null) {
          sentenceCategoryDao = new SentenceDao(this);
        }
        return sentenceCategoryDao;
      }
    }
  }

  @Override
  public WidgetItemDao getWidgetSearchHistoryDao() {
    if (widgetSearchHistoryDao != null) {
      return widgetSearchHistoryDao;
    } else {
      synchronized(this) {
        if(widgetSearchHistoryDao == null) {
          widgetSearchHistoryDao = new SearchHistoryDao(this);
        }
        return widgetSearchHistoryDao;
      }
    }
  }
}
