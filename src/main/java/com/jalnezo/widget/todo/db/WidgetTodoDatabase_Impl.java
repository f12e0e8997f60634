package com.jalnezo.widget.todo.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import unnamed.RecordDao;
import unnamed.TodoDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.ToDoDao;
import unnamed.TodoItemDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetTodoDatabase_Impl extends WidgetTodoDatabase {
  // Volatile so that the unlocked null check in the getter sees an object fully published by
  // another thread.
  public volatile ToDoDao todoItemDao;

  public volatile RecordDao quadrantTodoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2, the target version of MIGRATION_1_2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_id` TEXT, `title` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL, `calendar_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_todo_item_id` ON `todo_item` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quadrant_todo` (`id` TEXT NOT NULL, `widget_serial_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `quadrant` INTEGER NOT NULL DEFAULT 0, `list_sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quadrant_todo_id` ON `quadrant_todo` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in Room's master table; the same string is passed to
        // RoomOpenHelper below, so a later open can check that the stored schema matches this
        // code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c64ce154c329aa7ab2cfe8cd9615809')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive fallback: both tables are dropped, then each registered callback is
        // told, so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `todo_item`");
        _db.execSQL("DROP TABLE IF EXISTS `quadrant_todo`");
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
        // The connection is stored and change tracking initialised before user callbacks run, so
        // callbacks that query get a working database.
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
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, type, not-null, primary key position, default and origin; for
        // example, id is INTEGER, not null and the first key column, while status must carry
        // default '0'.
        final HashMap<String, TableInfo.Column> _columnsTodoItem = new HashMap<String, TableInfo.Column>(7);
        _columnsTodoItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTodoItem.put("serial_id", new TableInfo.Column("serial_id", "TEXT", false, 0, null, 1));
        _columnsTodoItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTodoItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
        _columnsTodoItem.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("calendar_time", new TableInfo.Column("calendar_time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoItem = new HashSet<TableInfo.Index>(1);
        _indicesTodoItem.add(new TableInfo.Index("index_todo_item_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTodoItem = new TableInfo("todo_item", _columnsTodoItem, _foreignKeysTodoItem, _indicesTodoItem);
        final TableInfo _existingTodoItem = TableInfo.read(_db, "todo_item");
        // A difference in columns, indices or foreign keys ends validation here with a message
        // showing the expected and found schema, and quadrant_todo is then not checked.
        if (!_infoTodoItem.equals(_existingTodoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_item(com.jalnezo.widget.todo.db.entities.ToDoItem).\n"
                  + " Expected:\n" + _infoTodoItem + "\n"
                  + " Found:\n" + _existingTodoItem);
        }
        final HashMap<String, TableInfo.Column> _columnsQuadrantTodo = new HashMap<String, TableInfo.Column>(8);
        _columnsQuadrantTodo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuadrantTodo.put("widget_serial_id", new TableInfo.Column("widget_serial_id", "TEXT", true, 0, null, 1));
        _columnsQuadrantTodo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsQuadrantTodo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
        _columnsQuadrantTodo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", 1));
        _columnsQuadrantTodo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", 1));
        _columnsQuadrantTodo.put("quadrant", new TableInfo.Column("quadrant", "INTEGER", true, 0, "0", 1));
        _columnsQuadrantTodo.put("list_sort", new TableInfo.Column("list_sort", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuadrantTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuadrantTodo = new HashSet<TableInfo.Index>(1);
        _indicesQuadrantTodo.add(new TableInfo.Index("index_quadrant_todo_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoQuadrantTodo = new TableInfo("quadrant_todo", _columnsQuadrantTodo, _foreignKeysQuadrantTodo, _indicesQuadrantTodo);
        final TableInfo _existingQuadrantTodo = TableInfo.read(_db, "quadrant_todo");
        if (!_infoQuadrantTodo.equals(_existingQuadrantTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "quadrant_todo(com.jalnezo.widget.todo.db.entities.QuadrantTodoEntity).\n"
                  + " Expected:\n" + _infoQuadrantTodo + "\n"
                  + " Found:\n" + _existingQuadrantTodo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c64ce154c329aa7ab2cfe8cd9615809", "53291b2f3a366ba8b2a950c7a5f35714");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Without a context no SQLite helper can be configured, so this fails before the helper is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Goes through Room's main-thread check, which takes into account the builder's
    // allowMainThreadQueries setting.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `todo_item`");
      _db.execSQL("DELETE FROM `quadrant_todo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint folds logged pages into the main file, and
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open, to reclaim the freed space.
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
    // Only these two tables are watched for changes; no shadow tables or views need mapping.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todo_item","quadrant_todo");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is listed as needing no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(ToDoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist; upgrades rely on the manual migration and the destructive
    // fallback set up in getInstance.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ToDoDao getTodoItemDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // null check under the lock stops two threads from creating two instances.
    if (todoItemDao != null) {
      return todoItemDao;
    } else {
      synchronized(this) {
        if(todoItemDao == null) {
          todoItemDao = new TodoItemDao(this);
        }
        return todoItemDao;
      }
    }
  }

  @Override
  public RecordDao getQuadrantTodoDao() {
    if (quadrantTodoDao != null) {
      return quadrantTodoDao;
    } else {
      synchronized(this) {
        if(quadrantTodoDao == null) {
          quadrantTodoDao = new TodoDao(this);
        }
        return quadrantTodoDao;
      }
    }
  }
}
