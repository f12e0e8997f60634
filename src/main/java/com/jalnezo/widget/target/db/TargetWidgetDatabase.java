/*
 * Keeps one process-wide Room database for the target widget in the file "widget_target.db", built
 * lazily on the first getInstance call. The synchronized getter stops concurrent first calls from
 * building two instances, and allowMainThreadQueries lets the DAOs run on the UI thread.
 */
package com.jalnezo.widget.target.db;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import androidx.room.Room;
import unnamed.TargetDao;
import unnamed.TargetLogDao;

public abstract class TargetWidgetDatabase extends RoomDatabase {

    public static TargetWidgetDatabase instance;

    public abstract TargetDao getTargetItemDao();
    public abstract TargetLogDao getTargetItemLogDao();

    public static synchronized TargetWidgetDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(UsageStatsUtils.getAppContext().getApplicationContext(), TargetWidgetDatabase.class, "widget_target.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
