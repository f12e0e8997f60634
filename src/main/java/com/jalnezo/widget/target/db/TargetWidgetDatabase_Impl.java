/*
 * Backs TargetWidgetDatabase with Room's runtime pieces. createOpenHelper gives Room a version-1
 * delegate that creates the target_item and target_item_log tables, checks on each open that their
 * columns and indexes still match the entity description, and passes create, open and
 * destructive-migration events to registered callbacks. The invalidation tracker watches the same
 * two tables so observers learn of writes. Each DAO is built at most once per database object
 * through double-checked locking on a volatile field.
 */
package com.jalnezo.widget.target.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import unnamed.TargetDao;
import unnamed.TargetDao2;
import unnamed.TargetItemLogDaoImpl;
import unnamed.TargetLogDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetWidgetDatabase_Impl extends TargetWidgetDatabase {
  // Null until getTargetItemDao first runs; volatile so a thread taking the unlocked fast path
  // sees a fully published DAO.
  public volatile TargetDao targetItemDao;

  public volatile TargetLogDao targetItemLogDao;

  // Empties both tables in one transaction, so a failure after the first DELETE rolls back both.
  // It must be called off the main thread, because assertNotMainThread rejects the call otherwise.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `target_item`");
      _db.execSQL("DELETE FROM `target_item_log`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if a DELETE throws. The transaction is closed first, then a
      // full WAL checkpoint writes the log back into the main file, and VACUUM shrinks the file
      // only when no outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables and no views exist, so both maps are empty. The table names must match
    // those created below, or writes to them will not trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "target_item","target_item_log");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // String fields map to nullable TEXT, while primitive long fields and the @NonNull id
        // become NOT NULL, so inserting an item with a null id fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `target_item` (`id` TEXT NOT NULL, `widget_serial_id` TEXT, `title` TEXT, `encourage` TEXT, `unit` TEXT, `target_num` INTEGER NOT NULL, `current_num` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_item_id` ON `target_item` (`id`)");
        // Log rows point at a target only through target_id. No foreign key is declared, so
        // deleting a target row leaves its log rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `target_item_log` (`id` TEXT NOT NULL, `widget_serial_id` TEXT, `target_id` TEXT, `remark` TEXT, `add_num` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_item_log_id` ON `target_item_log` (`id`)");
        // Row 42 of room_master_table holds the schema identity hash. On later opens
        // RoomOpenHelper compares it with the identity hash given to its constructor and rejects
        // the database on a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33eb1643ffc311c0800534cd1faec555')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `target_item`");
        _db.execSQL("DROP TABLE IF EXISTS `target_item_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and the callbacks run, so both see
        // the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration rewrites tables; with no FTS tables
        // here there are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTargetItem = new HashMap<String, TableInfo.Column>(8);
        _columnsTargetItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("widget_serial_id", new TableInfo.Column("widget_serial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("encourage", new TableInfo.Column("encourage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("target_num", new TableInfo.Column("target_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("current_num", new TableInfo.Column("current_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItem.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetItem = new HashSet<TableInfo.Index>(1);
        _indicesTargetItem.add(new TableInfo.Index("index_target_item_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTargetItem = new TableInfo("target_item", _columnsTargetItem, _foreignKeysTargetItem, _indicesTargetItem);
        final TableInfo _existingTargetItem = TableInfo.read(_db, "target_item");
        if (! _infoTargetItem.equals(_existingTargetItem)) {
          return new RoomOpenHelper.ValidationResult(false, "target_item(com.jalnezo.widget.target.db.entities.TargetItem).\n"
                  + " Expected:\n" + _infoTargetItem + "\n"
                  + " Found:\n" + _existingTargetItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTargetItemLog = new HashMap<String, TableInfo.Column>(6);
        _columnsTargetItemLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItemLog.put("widget_serial_id", new TableInfo.Column("widget_serial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItemLog.put("target_id", new TableInfo.Column("target_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItemLog.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItemLog.put("add_num", new TableInfo.Column("add_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetItemLog.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetItemLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetItemLog = new HashSet<TableInfo.Index>(1);
        _indicesTargetItemLog.add(new TableInfo.Index("index_target_item_log_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTargetItemLog = new TableInfo("target_item_log", _columnsTargetItemLog, _foreignKeysTargetItemLog, _indicesTargetItemLog);
        final TableInfo _existingTargetItemLog = TableInfo.read(_db, "target_item_log");
        if (! _infoTargetItemLog.equals(_existingTargetItemLog)) {
          return new RoomOpenHelper.ValidationResult(false, "target_item_log(com.jalnezo.widget.target.db.entities.TargetItemLog).\n"
                  + " Expected:\n" + _infoTargetItemLog + "\n"
                  + " Found:\n" + _existingTargetItemLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33eb1643ffc311c0800534cd1faec555", "044c674129049d72d0ca42812bc3f543");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the builder configuration and opens the file named in
    // databaseBuilder.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so this list and the required spec set below are both
    // empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list; the entities hold only
    // String and long columns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TargetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TargetLogDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // The unlocked read comes first for speed. The second null check inside the lock stops two
  // threads that both saw null from creating two DAO objects.
  @Override
  public TargetDao getTargetItemDao() {
    if (targetItemDao != null) {
      return targetItemDao;
    } else {
      synchronized(this) {
        if(targetItemDao == null) {
          targetItemDao = new TargetDao2(this);
        }
        return targetItemDao;
      }
    }
  }

  @Override
  public TargetLogDao getTargetItemLogDao() {
    if (targetItemLogDao != null) {
      return targetItemLogDao;
    } else {
      synchronized(this) {
        if(targetItemLogDao == null) {
          targetItemLogDao = new TargetItemLogDaoImpl(this);
        }
        return targetItemLogDao;
      }
    }
  }
}
