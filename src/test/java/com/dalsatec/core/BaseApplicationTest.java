/*
 * Runs the app under Robolectric with a BaseApplication subclass that seeds the log folder before
 * the real startup. It then checks two things about logging. A log file ending in today's date
 * appears and begins with a timestamped line, with screenWidth appearing somewhere in the text.
 * Files older than three days are deleted, while younger ones remain.
 */
package com.dalsatec.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.SeededApp.class)
public class BaseApplicationTest {

    /**
     * Milliseconds in one day, used to backdate the seeded files.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Puts a 4-day-old and a 2-day-old log in the log folder before the app sets up logging. */
    public static class SeededApp extends BaseApplication {
        @Override
        public void onCreate() {
            // Seeding has to happen before super.onCreate, because any cleanup run at startup
            // would otherwise find no old file to delete.
            File dir = logDir(this);
            dir.mkdirs();
            try {
                File old = new File(dir, "old.log");
                Files.write(old.toPath(), "x".getBytes(StandardCharsets.UTF_8));
                old.setLastModified(System.currentTimeMillis() - 4 * DAY);
                File recent = new File(dir, "recent.log");
                Files.write(recent.toPath(), "x".getBytes(StandardCharsets.UTF_8));
                recent.setLastModified(System.currentTimeMillis() - 2 * DAY);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            super.onCreate();
        }
    }

    /**
     * Repeats the folder choice the test expects the app to use: the external cache when there is
     * one, else the internal cache, each with a log subfolder.
     */
    static File logDir(Context context) {
        File external = context.getExternalCacheDir();
        return new File(external == null ? context.getCacheDir() : external, "log");
    }

    @Test
    public void writesDailyLogUnderCacheAndDropsLogsOlderThanThreeDays() throws Exception {
        File dir = logDir(RuntimeEnvironment.getApplication());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        File todayLog = null;
        // The file printer writes on its own thread.
        for (int i = 0; i < 100 && todayLog == null; i++) {
            // The loop makes up to 100 checks 50 ms apart, about five seconds in all, and a file
            // counts only once it is non-empty, so a freshly created empty file is not read too
            // early.
            File[] files = dir.listFiles((d, name) -> name.endsWith(today + ".log"));
            if (files != null && files.length > 0 && files[0].length() > 0) {
                todayLog = files[0];
            } else {
                Thread.sleep(50);
            }
        }
        assertTrue("no log for " + today + " in " + dir, todayLog != null);
        String text = new String(Files.readAllBytes(todayLog.toPath()), StandardCharsets.UTF_8);
        // (?s) lets .* cross line breaks, so screenWidth may appear on any line; the text must
        // start with a date, a time with milliseconds and a space.
        assertTrue(text, text.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} .*screenWidth=.*"));
        // The 4-day-old and 2-day-old files put the cutoff between them, matching three days.
        assertFalse(new File(dir, "old.log").exists());
        assertTrue(new File(dir, "recent.log").exists());
    }
}
