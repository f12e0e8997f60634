/*
 * Declares the Room database that holds widget search history, sentences and sentence categories,
 * and hands out one shared instance. getInstance lazily builds app.db from the application
 * context, with main-thread queries allowed. It registers MIGRATION_1_2, and uses destructive
 * fallback for any version step without a migration. The migration creates the sentence and
 * sentence_category tables and their id indexes, which must match the schema checked when the
 * database opens.
 */
package com.jalnezo.comm.widget.global.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import androidx.room.Room;
import unnamed.ItemDao;
import androidx.room.migration.Migration;
import unnamed.SentenceCategoryDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.WidgetItemDao;

public abstract class AppDatabase extends RoomDatabase
{
	/**
	 * Shared instance, null until the first getInstance call creates it.
	 */
	public static AppDatabase INSTANCE;

	/**
	 * Synchronized, so concurrent first calls build a single database.
	 */
	public synchronized static AppDatabase getInstance()
	{
		if (INSTANCE == null)
		{

			// With fallbackToDestructiveMigration, a version change not covered by MIGRATION_1_2
			// drops and recreates tables, losing their rows.
			INSTANCE = Room
					.databaseBuilder(UsageStatsUtils.getAppContext().getApplicationContext(), AppDatabase.class, "app.db")
					.allowMainThreadQueries()
					.fallbackToDestructiveMigration()
					.addMigrations(MIGRATION_1_2)
					.build();
		}
		return INSTANCE;
	}

	public abstract WidgetItemDao getWidgetSearchHistoryDao();

	public abstract ItemDao getSentenceCategoryDao();

	public abstract SentenceCategoryDao getSentenceDao();

	/**
	 * Upgrades version 1 to 2 by adding tables with "if not exists", so it is harmless when they
	 * already exist.
	 */
	public static final Migration MIGRATION_1_2 = new Migration(1, 2)
	{
		@Override
		public void migrate(@NonNull SupportSQLiteDatabase database)
		{
			// Column types, nullability and defaults must equal the expected schema used at open,
			// or validation rejects the database; 'check' is quoted because it is an SQL keyword.
			String dropTable_Sentence = "create table if not exists sentence(id text not null primary key, create_time integer not null default 0, update_time integer not null default 0, content text not null, author text, category_id text, list_sort integer not null default 0, 'check' integer not null default 0);";
			database.execSQL(dropTable_Sentence);
			String sqlIndex_SenenceId = "create unique index if not exists index_sentence_id on sentence(id);";
			database.execSQL(sqlIndex_SenenceId);
			String dropTable_SentenceCategory = "create table if not exists sentence_category(id text not null primary key, create_time integer not null default 0, update_time integer not null default 0, title text not null);";
			database.execSQL(dropTable_SentenceCategory);
			String sqlIndex_SentenceCategoryId = "create unique index if not exists index_sentence_category_id on sentence_category(id);";
			database.execSQL(sqlIndex_SentenceCategoryId);
		}
	};
}
