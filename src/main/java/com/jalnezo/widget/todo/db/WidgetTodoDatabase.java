/*
 * Holds the single Room database for the widget's to-do data, stored in widget_todo.db and opened
 * with the application context. getInstance builds it on its first call while holding the class
 * lock and returns the same object on later calls. The two abstract getters supply the data access
 * objects. MIGRATION_1_2 brings version-1 files to version 2 by adding the quadrant_todo table.
 */
package com.jalnezo.widget.todo.db;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import androidx.room.migration.Migration;
import unnamed.RecordDao;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.ToDoDao;

public abstract class WidgetTodoDatabase extends RoomDatabase {

    public abstract ToDoDao getTodoItemDao();
    public abstract RecordDao getQuadrantTodoDao();

    public static WidgetTodoDatabase instance;

    public static synchronized WidgetTodoDatabase getInstance() {
        if(instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(
                    UsageStatsUtils.getAppContext().getApplicationContext(),
                    WidgetTodoDatabase.class, "widget_todo.db");
            // Main-thread queries and destructive fallback are set before migrations are added and
            // before build.
            builder.allowMainThreadQueries();
            // A version with no registered migration path has its tables dropped and recreated,
            // losing its rows; version 1 to 2 goes through MIGRATION_1_2 instead.
            builder.fallbackToDestructiveMigration();
            builder.addMigrations(MIGRATION_1_2);
            instance = (WidgetTodoDatabase) builder.build();
        }
        return instance;
    }
    /**
     * Columns, not-null flags and defaults here must match what schema validation expects for
     * quadrant_todo, or a migrated database fails validation when opened.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 创建新表
            database.execSQL("create table if not exists quadrant_todo(" +
                    "id text not null primary key, " +
                    "widget_serial_id text not null, " +
                    "title text not null, " +
                    "status integer not null default 0, " +
                    "create_time integer not null default 0, " +
                    "update_time integer not null default 0, " +
                    "quadrant integer not null default 0, " +
                    "list_sort integer not null default 0" +
                    ");");
            // The unique index on id repeats the primary key's uniqueness, but validation expects
            // an index with exactly this name.
            database.execSQL("create unique index if not exists index_quadrant_todo_id " +
                    "on quadrant_todo(id);");
        }
    };
}
