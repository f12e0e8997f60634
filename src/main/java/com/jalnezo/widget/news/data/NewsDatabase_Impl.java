/*
 * Backs the abstract news database with a single rss table at schema version 1. createOpenHelper
 * hands Room a delegate that creates, drops, validates and opens that table, then lets the
 * configured factory build the SQLite helper around it. The invalidation tracker watches rss, and
 * clearAllTables empties it. rssDao creates one RssDao per database object on first use and gives
 * that same object to every later caller.
 */
package com.jalnezo.widget.news.data;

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
import unnamed.NewsDao;
import androidx.room.RoomOpenHelper;
import unnamed.RssDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDatabase_Impl extends NewsDatabase {
   // Volatile so that the lock-free read in rssDao sees a fully built DAO written by another
   // thread.
   public volatile NewsDao _rssDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Version 1 and the two hash strings passed after the delegate let Room decide on open
      // whether the stored schema matches. The first hash is the same string written into
      // room_master_table below.
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // IF NOT EXISTS makes a rerun harmless when the table already exists. create_time and
            // pub_date_time are required integers, and every text column may hold null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `rss` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `serial_id` TEXT, `rss_title` TEXT, `rss_link` TEXT, `link` TEXT, `title` TEXT, `description` TEXT, `pub_date` TEXT, `pub_date_time` INTEGER NOT NULL, `preview_img` TEXT)");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rss_id` ON `rss` (`id`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single row, id 42, holding the identity hash, so each
            // later open can compare it with the hash passed to RoomOpenHelper.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '111ddd7818dd6156bc3e5586c065e273')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Runs on destructive fallback. The table is dropped first, then each registered
            // callback is told, in list order.
            _db.execSQL("DROP TABLE IF EXISTS `rss`");
            if (mCallbacks != null) {
               for(int _i = 0, _size = mCallbacks.size(); _i < _size; ++_i) {
                  mCallbacks.get(_i).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (mCallbacks != null) {
               for(int _i = 0, _size = mCallbacks.size(); _i < _size; ++_i) {
                  mCallbacks.get(_i).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The database reference and the invalidation tracker are set up before user callbacks
            // run, so a callback's onOpen can already query through Room.
            mDatabase = _db;
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
               for(int _i = 0, _size = mCallbacks.size(); _i < _size; ++_i) {
                  mCallbacks.get(_i).onOpen(_db);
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

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Expected schema, with one entry per column. The type, the not-null flag and the
            // primary key position (1 for id, 0 for the rest) must all match what SQLite reports.
            HashMap<String, TableInfo.Column> _columnsRss = new HashMap<>(11);
            _columnsRss.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsRss.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
            _columnsRss.put("serial_id", new TableInfo.Column("serial_id", "TEXT", false, 0, null, 1));
            _columnsRss.put("rss_title", new TableInfo.Column("rss_title", "TEXT", false, 0, null, 1));
            _columnsRss.put("rss_link", new TableInfo.Column("rss_link", "TEXT", false, 0, null, 1));
            _columnsRss.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
            _columnsRss.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsRss.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsRss.put("pub_date", new TableInfo.Column("pub_date", "TEXT", false, 0, null, 1));
            _columnsRss.put("pub_date_time", new TableInfo.Column("pub_date_time", "INTEGER", true, 0, null, 1));
            _columnsRss.put("preview_img", new TableInfo.Column("preview_img", "TEXT", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysRss = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesRss = new HashSet<>(1);
            _indicesRss.add(new TableInfo.Index("index_rss_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
            TableInfo _infoRss = new TableInfo("rss", _columnsRss, _foreignKeysRss, _indicesRss);
            TableInfo _existingRss = TableInfo.read(_db, "rss");
            // Any difference in columns, indices or foreign keys fails validation. The message
            // carries both the expected and the found description.
            if (!_infoRss.equals(_existingRss)) {
               return new RoomOpenHelper.ValidationResult(false, "rss(com.jalnezo.widget.news.data.entities.RssEntity).\n Expected:\n" + _infoRss + "\n" + " Found:\n" + _existingRss);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "111ddd7818dd6156bc3e5586c065e273", "595c475e7e30423d808aaee786845404");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only rss is tracked; the empty maps mean there are no shadow tables or views to map onto
      // it.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rss");
   }

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // Rows are deleted inside a transaction, so a failure part way leaves the table as it
         // was.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `rss`");
         super.setTransactionSuccessful();
      } finally {
         // Placed in finally so the transaction always ends. The full WAL checkpoint then writes
         // logged pages back into the main file before VACUUM compacts it. VACUUM is skipped while
         // an outer transaction is still open, because SQLite rejects it inside one.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations and no specs are declared, so both results are empty.
      return Arrays.asList();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

	@Override
	public Map<Class<?>,List<Class<?>>> getRequiredTypeConverters(){
		HashMap<Class<?>,List<Class<?>>> map = new HashMap<>();
		// NewsDao is registered with an empty list, meaning it needs no type converters.
		map.put(NewsDao.class,Collections.<Class<?>>emptyList());
		return map;
	}

	@Override
	public NewsDao rssDao() {
      // Double-checked locking: the unlocked read serves the common case, and the re-check under
      // the lock stops two threads from each creating an RssDao.
      if (_rssDao != null) {
         return _rssDao;
      } else {
         synchronized(this) {
            if(_rssDao == null) {
               _rssDao = new RssDao(this);
            }
            return _rssDao;
         }
      }
   }
}
