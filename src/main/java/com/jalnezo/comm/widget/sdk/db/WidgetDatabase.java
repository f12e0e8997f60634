/*
 * Declares the Room database for widget data: three abstract accessors supply the data-access
 * objects, a public static field can hold a shared instance, and MIGRATION_1_2 upgrades a
 * version-1 file to version 2 by adding four size columns to widget_mapping.
 */
package com.jalnezo.comm.widget.sdk.db;

import androidx.room.RoomDatabase;

import unnamed.KeyValueStore;
import unnamed.LogUtils;
import unnamed.ItemRepository;
import androidx.room.migration.Migration;
import unnamed.StoreDao;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class WidgetDatabase extends RoomDatabase {

    public static WidgetDatabase instance;

    /**
     * Each column is NOT NULL with a default of 0, so SQLite can add it to a table that already
     * has rows, and every existing row reads 0; these definitions must stay equal to the version-2
     * schema that is checked when the database opens.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtils.info("migrate");
            database.execSQL("alter table widget_mapping add column sys_widget_max_height integer not null default 0;");
            database.execSQL("alter table widget_mapping add column sys_widget_max_width integer not null default 0;");
            database.execSQL("alter table widget_mapping add column sys_widget_min_height integer not null default 0;");
            database.execSQL("alter table widget_mapping add column sys_widget_min_width integer not null default 0;");
        }
    };

    public abstract ItemRepository getMappingDao();

    public abstract StoreDao getStoreDao();

    public abstract KeyValueStore getStyleDao();

}
