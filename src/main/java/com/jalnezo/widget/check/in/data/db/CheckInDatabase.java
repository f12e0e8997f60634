/*
 * Provides one lazily built Room database for check-in data, stored in widget_check_in.db and
 * opened with the application context. getDatabase is synchronized, so concurrent first calls
 * build only one instance. The builder permits queries on the main thread.
 */
package com.jalnezo.widget.check.in.data.db;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import unnamed.CheckInDao;
import androidx.room.Room;

public abstract class CheckInDatabase extends RoomDatabase {
	public abstract CheckInDao getCheckInDao();

	public static CheckInDatabase instance;

	public synchronized static CheckInDatabase getDatabase() {
		if (instance == null) {
			RoomDatabase.Builder builder = Room.databaseBuilder(
					UsageStatsUtils.getAppContext().getApplicationContext(),
					CheckInDatabase.class, "widget_check_in.db");
			// 允许在主线程查询
			builder.allowMainThreadQueries();
			instance = (CheckInDatabase) builder.build();
		}
		return instance;
	}
}
