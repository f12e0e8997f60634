/*
 * Declares the Room database for the news widget. It lazily builds one shared instance from the
 * application context, stored in the file widget_news.db.
 */
package com.jalnezo.widget.news.data;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import androidx.room.Room;
import unnamed.NewsDao;

public abstract class NewsDatabase extends RoomDatabase {

    public abstract NewsDao rssDao();

    public static NewsDatabase instance = null;

    /**
     * Synchronized so that concurrent first calls build only one database. Main-thread queries are
     * allowed, and a schema version mismatch drops the data instead of migrating it.
     */
    public static synchronized NewsDatabase getInstance() {
        if (instance == null) {
            // 需要传数据库类 和 数据库名字
            instance = Room.databaseBuilder(UsageStatsUtils.getAppContext().getApplicationContext(),
                    NewsDatabase.class,
                    "widget_news.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
