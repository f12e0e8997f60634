/*
 * Room schema implementation for CheckInDatabase at version 1. createOpenHelper builds the
 * delegate that creates, validates and drops the check_in_item and check_in_log tables.
 * clearAllTables empties both tables, and the invalidation tracker watches the same two.
 * getCheckInDao hands every caller one lazily created CheckInDaoImpl. The CREATE statements, the
 * onValidateSchema expectations and the identity hash must agree, or opening an existing file
 * fails.
 */
package com.jalnezo.widget.check.in.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import unnamed.CheckInDao;
import unnamed.CheckInDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings("unchecked")
public final class CheckInDatabase_Impl extends CheckInDatabase {
  /**
   * volatile, so a DAO published under the lock is fully visible to threads that read it without
   * locking.
   */
  public volatile CheckInDao _checkInDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback is only checked for null here; none is invoked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `check_in_item`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is the primary key and also has its own unique index; status takes 0 when an insert
        // leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_item` (`uid` TEXT NOT NULL, `title` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_in_item_uid` ON `check_in_item` (`uid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_log` (`uid` TEXT NOT NULL, `guid` TEXT, `year` INTEGER NOT NULL, `log` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_in_log_uid` ON `check_in_log` (`uid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is written under the fixed id 42. On later opens, RoomOpenHelper
        // compares it with the hashes passed to the delegate below. A schema change without a
        // matching hash change therefore fails at open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52f6dc9bc57b5121bfd4164388df928f')");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is initialised on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's full-text sync triggers are removed before migrating, although this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag, primary-key position (1 for uid, 0
        // otherwise), default and origin. For example, status expects a not-null INTEGER with
        // default "0", matching DEFAULT 0 in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCheckInItem = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckInItem.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsCheckInItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCheckInItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
        _columnsCheckInItem.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsCheckInItem.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsCheckInItem.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInItem = new HashSet<TableInfo.Index>(1);
        _indicesCheckInItem.add(new TableInfo.Index("index_check_in_item_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoCheckInItem = new TableInfo("check_in_item", _columnsCheckInItem, _foreignKeysCheckInItem, _indicesCheckInItem);
        final TableInfo _existingCheckInItem = TableInfo.read(_db, "check_in_item");
        // A mismatch returns false with the expected and found descriptions, and Room then refuses
        // to open the file. check_in_log is compared only when check_in_item matches.
        if (! _infoCheckInItem.equals(_existingCheckInItem)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_item(com.jalnezo.widget.check.in.data.db.entities.CheckInItem).\n"
                  + " Expected:\n" + _infoCheckInItem + "\n"
                  + " Found:\n" + _existingCheckInItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckInLog = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckInLog.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsCheckInLog.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsCheckInLog.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsCheckInLog.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInLog = new HashSet<TableInfo.Index>(1);
        _indicesCheckInLog.add(new TableInfo.Index("index_check_in_log_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoCheckInLog = new TableInfo("check_in_log", _columnsCheckInLog, _foreignKeysCheckInLog, _indicesCheckInLog);
        final TableInfo _existingCheckInLog = TableInfo.read(_db, "check_in_log");
        if (! _infoCheckInLog.equals(_existingCheckInLog)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_log(com.jalnezo.widget.check.in.data.db.entities.CheckInLog).\n"
                  + " Expected:\n" + _infoCheckInLog + "\n"
                  + " Found:\n" + _existingCheckInLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52f6dc9bc57b5121bfd4164388df928f", "594db552c229584442614580f1db8029");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The configuration's factory creates the underlying SQLite helper, with the RoomOpenHelper as
    // its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's thread check runs before the writable database is opened. Both deletes then share one
    // transaction, so both tables empty together or not at all.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `check_in_item`");
      _db.execSQL("DELETE FROM `check_in_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The transaction is always ended first; a full WAL checkpoint then runs and its cursor is
      // closed. VACUUM runs only when no transaction remains open, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two tables are tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "check_in_item","check_in_log");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CheckInDao is mapped to an empty list, so it requires no type converters.
    _typeConvertersMap.put(CheckInDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CheckInDao getCheckInDao() {
    // Double-checked locking: the first caller creates a CheckInDaoImpl bound to this database,
    // and later callers return it without taking the lock.
    if (_checkInDao != null) {
      return _checkInDao;
    } else {
      synchronized(this) {
        if(_checkInDao == null) {
          _checkInDao = new CheckInDaoImpl(this);
        }
        return _checkInDao;
      }
    }
  }
}
