/*
 * Implements WidgetDatabase on top of Room. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops and validates the three tables widget_mapping, widget_store and widget_style at
 * schema version 2, then asks the configured factory for the SQLite open helper. onOpen keeps the
 * connection and starts the invalidation tracker, which watches the same three tables. The DAO
 * getters each build their object once, under double-checked locking on this database, so all
 * callers share it. clearAllTables empties all three tables in one transaction, then checkpoints
 * the write-ahead log and vacuums.
 */
package com.jalnezo.comm.widget.sdk.db;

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
import unnamed.ItemRepository;
import unnamed.WidgetMappingDaoImpl;
import unnamed.KeyValueStore;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import unnamed.StoreDao;
import unnamed.StoreDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.WidgetStyleDao;

public final class WidgetDatabase_Impl extends WidgetDatabase {
  /**
   * volatile lets the unlocked read in the getter see a fully built DAO that another thread
   * published inside the synchronized block.
   */
  public volatile ItemRepository mappingDao;

  public volatile StoreDao storeDao;

  public volatile KeyValueStore styleDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must match the end version of MIGRATION_1_2; the first hash passed below must
    // equal the value createAllTables writes into room_master_table, because RoomOpenHelper
    // compares the stored hash with the expected one on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Boolean columns are stored as INTEGER with DEFAULT false, and the four size columns
        // default to 0, the same as in MIGRATION_1_2, so a fresh file and a migrated one pass the
        // same validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `system_widget_id` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `serial_id` TEXT, `from_ext` INTEGER NOT NULL DEFAULT false, `apk_path` TEXT, `bind_widget` INTEGER NOT NULL DEFAULT false, `sys_widget_max_height` INTEGER NOT NULL DEFAULT 0, `sys_widget_max_width` INTEGER NOT NULL DEFAULT 0, `sys_widget_min_height` INTEGER NOT NULL DEFAULT 0, `sys_widget_min_width` INTEGER NOT NULL DEFAULT 0)");
        // The unique index allows at most one mapping row per system_widget_id, while widget_id is
        // indexed without uniqueness, so several rows may share it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_mapping_system_widget_id` ON `widget_mapping` (`system_widget_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_mapping_widget_id` ON `widget_mapping` (`widget_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_id` TEXT NOT NULL, `key` TEXT NOT NULL, `val` TEXT)");
        // The unique pair (serial_id, key) keeps one value per key for each serial id; the two
        // single-column indexes that follow serve lookups on just one of them.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_store_serial_id_key` ON `widget_store` (`serial_id`, `key`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_store_serial_id` ON `widget_store` (`serial_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_store_key` ON `widget_store` (`key`)");
        // serial_id is the primary key, so each serial id has at most one style row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_style` (`serial_id` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`serial_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_style_serial_id` ON `widget_style` (`serial_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_style_key` ON `widget_style` (`key`)");
        // room_master_table keeps the identity hash in a fixed row; INSERT OR REPLACE overwrites
        // it rather than adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd08d22969e8a9bfbdebc2dae300a818c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration and then
        // rebuilds the schema through createAllTables; only the three data tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `widget_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_store`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_style`");
        // Each registered callback is only checked for null here, so a null entry throws
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection has to be stored before the tracker is initialised, since the tracker
        // works through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table and compares it with the live layout read by
      // TableInfo.read; it returns at the first mismatch, so a broken widget_mapping hides any
      // problems in the later tables, and RoomOpenHelper turns a false result into a failure to
      // open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the key
        // column, 0 otherwise) and default text; changing a column in createAllTables or a
        // migration without changing it here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsWidgetMapping = new HashMap<String, TableInfo.Column>(13);
        _columnsWidgetMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("system_widget_id", new TableInfo.Column("system_widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("serial_id", new TableInfo.Column("serial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("from_ext", new TableInfo.Column("from_ext", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("apk_path", new TableInfo.Column("apk_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("bind_widget", new TableInfo.Column("bind_widget", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("sys_widget_max_height", new TableInfo.Column("sys_widget_max_height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("sys_widget_max_width", new TableInfo.Column("sys_widget_max_width", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("sys_widget_min_height", new TableInfo.Column("sys_widget_min_height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetMapping.put("sys_widget_min_width", new TableInfo.Column("sys_widget_min_width", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetMapping = new HashSet<TableInfo.ForeignKey>(0);
        // Each index is described by name, unique flag, column list and sort order, and all four
        // must equal what createAllTables declares.
        final HashSet<TableInfo.Index> _indicesWidgetMapping = new HashSet<TableInfo.Index>(2);
        _indicesWidgetMapping.add(new TableInfo.Index("index_widget_mapping_system_widget_id", true, Arrays.asList("system_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetMapping.add(new TableInfo.Index("index_widget_mapping_widget_id", false, Arrays.asList("widget_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetMapping = new TableInfo("widget_mapping", _columnsWidgetMapping, _foreignKeysWidgetMapping, _indicesWidgetMapping);
        final TableInfo _existingWidgetMapping = TableInfo.read(_db, "widget_mapping");
        // The message names the entity class and prints both layouts, which shows which column or
        // index differs.
        if (! _infoWidgetMapping.equals(_existingWidgetMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_mapping(com.jalnezo.comm.widget.sdk.db.entities.WidgetMappingTable).\n"
                  + " Expected:\n" + _infoWidgetMapping + "\n"
                  + " Found:\n" + _existingWidgetMapping);
        }
        // In widget_store, id is the key, serial_id and key are required, and only val may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsWidgetStore = new HashMap<String, TableInfo.Column>(4);
        _columnsWidgetStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetStore.put("serial_id", new TableInfo.Column("serial_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetStore.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetStore.put("val", new TableInfo.Column("val", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetStore = new HashSet<TableInfo.Index>(3);
        _indicesWidgetStore.add(new TableInfo.Index("index_widget_store_serial_id_key", true, Arrays.asList("serial_id", "key"), Arrays.asList("ASC", "ASC")));
        _indicesWidgetStore.add(new TableInfo.Index("index_widget_store_serial_id", false, Arrays.asList("serial_id"), Arrays.asList("ASC")));
        _indicesWidgetStore.add(new TableInfo.Index("index_widget_store_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetStore = new TableInfo("widget_store", _columnsWidgetStore, _foreignKeysWidgetStore, _indicesWidgetStore);
        final TableInfo _existingWidgetStore = TableInfo.read(_db, "widget_store");
        if (! _infoWidgetStore.equals(_existingWidgetStore)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_store(com.jalnezo.comm.widget.sdk.db.entities.WidgetStoreTable).\n"
                  + " Expected:\n" + _infoWidgetStore + "\n"
                  + " Found:\n" + _existingWidgetStore);
        }
        // For widget_style, a primary-key position of 1 on serial_id reflects its PRIMARY KEY
        // clause, and key is left nullable.
        final HashMap<String, TableInfo.Column> _columnsWidgetStyle = new HashMap<String, TableInfo.Column>(2);
        _columnsWidgetStyle.put("serial_id", new TableInfo.Column("serial_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetStyle.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetStyle = new HashSet<TableInfo.Index>(2);
        _indicesWidgetStyle.add(new TableInfo.Index("index_widget_style_serial_id", true, Arrays.asList("serial_id"), Arrays.asList("ASC")));
        _indicesWidgetStyle.add(new TableInfo.Index("index_widget_style_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetStyle = new TableInfo("widget_style", _columnsWidgetStyle, _foreignKeysWidgetStyle, _indicesWidgetStyle);
        final TableInfo _existingWidgetStyle = TableInfo.read(_db, "widget_style");
        if (! _infoWidgetStyle.equals(_existingWidgetStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_style(com.jalnezo.comm.widget.sdk.db.entities.WidgetStyleTable).\n"
                  + " Expected:\n" + _infoWidgetStyle + "\n"
                  + " Found:\n" + _existingWidgetStyle);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d08d22969e8a9bfbdebc2dae300a818c", "e9a69843001ee389ea08e904f4bcb709");
    // The database file name and the open callback come from the configuration Room supplies, and
    // its factory creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if any fails, setTransactionSuccessful is skipped and
      // endTransaction in the finally block rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_mapping`");
      _db.execSQL("DELETE FROM `widget_store`");
      _db.execSQL("DELETE FROM `widget_style`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, writing the log back into the main file;
      // VACUUM then reclaims the freed pages, and it is skipped while an outer transaction is
      // still open because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are involved, so the tracker only watches the three named tables,
    // and those names must match the ones created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_mapping","widget_store","widget_style");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations run and upgrades depend on explicit
    // Migration objects such as MIGRATION_1_2.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemRepository.class, Collections.emptyList());
    _typeConvertersMap.put(StoreDao.class, Collections.emptyList());
    _typeConvertersMap.put(KeyValueStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemRepository getMappingDao() {
    // This fast path takes no lock once the DAO exists, and the volatile field makes this safe.
    if (mappingDao != null) {
      return mappingDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // unlocked check and taking the lock.
        if(mappingDao == null) {
          mappingDao = new WidgetMappingDaoImpl(this);
        }
        return mappingDao;
      }
    }
  }

  @Override
  public StoreDao getStoreDao() {
    if (storeDao != null) {
      return storeDao;
    } else {
      synchronized(this) {
        // Same double-checked pattern as getMappingDao, so at most one StoreDaoImpl is built per
        // database.
        if(storeDao == null) {
          storeDao = new StoreDaoImpl(this);
        }
        return storeDao;
      }
    }
  }

  @Override
  public KeyValueStore getStyleDao() {
    if (styleDao != null) {
      return styleDao;
    } else {
      synchronized(this) {
        // Same pattern again; the KeyValueStore handed out is a WidgetStyleDao bound to this
        // database.
        if(styleDao == null) {
          styleDao = new WidgetStyleDao(this);
        }
        return styleDao;
      }
    }
  }
}
