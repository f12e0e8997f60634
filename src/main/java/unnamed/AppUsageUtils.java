/*
 * Adds up foreground time per app from UsageStatsManager events. queryUsageStats reads the events
 * in order and keeps one open UsageSession for each activity class name. Each time a session
 * closes, its elapsed time goes into one AppUsage per package, which is created on first use and
 * found again with indexOfUsageByPackage. getTodayUsage and queryUsageForApps run that query from
 * ColorUtils.getStartOfDay of the current time up to now. getTotalUsage sums those results over
 * the apps that ColorUtils.getInstalledApps returns.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppUsageUtils {


    /**
     * One activity's foreground span, kept until a later event closes it. State 1 means it is
     * still in the foreground since startTime; state 100 means it stopped at endTime but has not
     * been counted yet. The packageName argument is not stored.
     */
    public static class UsageSession {
        public Long startTime;
        public Long endTime;
        public int state;

        public UsageSession(Long startTime, Long endTime, String packageName, int fromActivity) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.state = fromActivity;
        }
    }




    /**
     * Accumulated foreground milliseconds for one package; the appLabel argument is accepted but
     * not kept, so only totalTime and packageName carry data.
     */
    public static class AppUsage {
        public long totalTime;
        public String packageName;

        public AppUsage(long totalTime, String appLabel, String packageName) {
            this.totalTime = totalTime;
            this.packageName = packageName;
        }


        /**
         * Adds to the entry in place and returns the new sum, e.g. 5000 plus 2000 leaves totalTime
         * at 7000 and returns 7000.
         */
        public static long addDuration(AppUsage usage, long totalTime) {
            usage.totalTime += totalTime;
            return usage.totalTime;
        }

    }


    /**
     * Linear search that returns the first entry whose packageName matches, or null; each entry's
     * packageName must be non-null or equals throws.
     */
    public static AppUsage findUsageByPackage(List<AppUsage> usages, String packageName) {
        for (int i = 0; i < usages.size(); i++) {
            if (usages.get(i).packageName.equals(packageName))
                return usages.get(i);
        }
        return null;
    }

    /**
     * Same search as findUsageByPackage but returns the position, or -1 when absent;
     * queryUsageStats uses -1 to choose between appending a new entry and adding to an existing
     * one.
     */
    public static int indexOfUsageByPackage(List<AppUsage> usages, String packageName) {
        for (int i = 0; i < usages.size(); i++) {
            if (usages.get(i).packageName.equals(packageName))
                return i;
        }
        return -1;
    }


    /**
     * Looks up the label through PackageManager; for a package that is not installed, the
     * exception is printed and the empty string is returned.
     */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        String appLabel = "";
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appLabel;
    }


    /**
     * Sessions are keyed by activity class name, not by package, so two activities of one app keep
     * separate sessions and both add to that package's total. Events from packages outside the
     * list are skipped before any state changes.
     */
    public static List<AppUsage> queryUsageStats(Context context, Long START, Long STOP, List<String> packages) {
        UsageStatsManager usage = (UsageStatsManager) (context.getSystemService(Context.USAGE_STATS_SERVICE));
        UsageEvents events = usage.queryEvents(START, STOP);
        List<AppUsage> appUsages = new ArrayList<>();
        HashMap<String, UsageSession> usageSessions = new HashMap<>();
        // Counts background events from the requested packages; only the first of them may be
        // credited from START when it has no open session.
        int activityCount = 0;

        while (events.hasNextEvent()) {
            // A new Event is made for each step because getNextEvent fills in the object it is
            // given.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if (!packages.contains(event.getPackageName())) continue;
            switch (event.getEventType()) {
                case UsageEvents.Event.MOVE_TO_FOREGROUND:
                    // A foreground event that finds an open session closes the old one first.
                    // State 1 is counted up to this event's time, and state 100 up to its recorded
                    // stop time. E.g. start 1000, stop 4000 and a new foreground at 9000 adds 3000
                    // for state 100, but it would add 8000 for state 1.
                    if (usageSessions.containsKey(event.getClassName())) {
                        UsageSession previousSession = usageSessions.get(event.getClassName());
                        if (previousSession.state == 1) {
                            int index = indexOfUsageByPackage(appUsages, event.getPackageName());
                            if (index == -1)
                                appUsages.add(new AppUsage(event.getTimeStamp() - previousSession.startTime, getAppLabel(context, event.getPackageName()), event.getPackageName()));
                            else
                                AppUsage.addDuration(appUsages.get(index), (event.getTimeStamp() - previousSession.startTime));
                        } else if (previousSession.state == 100) {
                            int index = indexOfUsageByPackage(appUsages, event.getPackageName());
                            if (index == -1)
                                appUsages.add(new AppUsage(previousSession.endTime - previousSession.startTime, getAppLabel(context, event.getPackageName()), event.getPackageName()));
                            else
                                AppUsage.addDuration(appUsages.get(index), (previousSession.endTime - previousSession.startTime));

                        }
                        // The closed session is replaced by a new open one that starts at this
                        // event.
                        usageSessions.remove(event.getClassName());
                        UsageSession usageSession = new UsageSession(event.getTimeStamp(), 0L, event.getPackageName(), 1);
                        usageSessions.put(event.getClassName(), usageSession);

                    } else {
                        UsageSession usageSession = new UsageSession(event.getTimeStamp(), 0L, event.getPackageName(), 1);
                        usageSessions.remove(event.getClassName());
                        usageSessions.put(event.getClassName(), usageSession);
                    }
                    break;


                case UsageEvents.Event.MOVE_TO_BACKGROUND:
                    activityCount++;
                    // Background closes an open session by counting from its start to this event,
                    // even when a stop time was recorded, so a state 100 span still runs up to the
                    // background time.
                    if (usageSessions.containsKey(event.getClassName())) {
                        UsageSession previousSession = usageSessions.get(event.getClassName());
                        if (previousSession.state == 1 || previousSession.state == 100) {
                            int index = indexOfUsageByPackage(appUsages, event.getPackageName());
                            if (index == -1)
                                appUsages.add(new AppUsage(event.getTimeStamp() - previousSession.startTime, getAppLabel(context, event.getPackageName()), event.getPackageName()));
                            else
                                AppUsage.addDuration(appUsages.get(index), (event.getTimeStamp() - previousSession.startTime));
                        }
                        usageSessions.remove(event.getClassName());
                    } else {
                        // The activity was already in the foreground when the queried range started, so count from START
                        if (activityCount == 1) {
                            // This applies only while the counter is 1, meaning the first
                            // background event among the requested packages; e.g. START 0 and a
                            // background at 120000 add 120000. Later unmatched background events
                            // add nothing.
                            int index = indexOfUsageByPackage(appUsages, event.getPackageName());
                            if (index == -1)
                                appUsages.add(new AppUsage(event.getTimeStamp() - START, getAppLabel(context, event.getPackageName()), event.getPackageName()));
                            else
                                AppUsage.addDuration(appUsages.get(index), (event.getTimeStamp() - START));
                        }
                    }
                    break;


                // A stop only marks an open state 1 session as stopped at this time; nothing is
                // added until a later foreground or background event closes it. A session still
                // open when the events run out is never counted.
                case UsageEvents.Event.ACTIVITY_STOPPED:
                    if (usageSessions.containsKey(event.getClassName())) {
                        UsageSession previousSession = usageSessions.get(event.getClassName());
                        if (previousSession.state == 1) {
                            previousSession.endTime = event.getTimeStamp();
                            previousSession.state = 100;
                        }
                    }
                break;
            }

        }
        // Entries appear in the order in which each package's first span closed.
        return appUsages;
    }

    /**
     * Sums today's time over the apps from ColorUtils.getInstalledApps into one AppUsage whose
     * package is empty; only totalTime carries information.
     */
    public static AppUsage getTotalUsage(Context context) {
        List<ResolveInfo> posts = ColorUtils.getInstalledApps(context);


        long total = 0;
        List<AppUsage> usages = queryUsageForApps(context, posts);
        for (AppUsage item : usages) {
            total += item.totalTime;
        }
        AppUsage result = new AppUsage(total, "", "");
        return result;

    }

    /**
     * Usage of one package from the start of today to now, or null when no span of that package
     * closed in that range.
     */
    public static AppUsage getTodayUsage(Context context, String packageName) {

        Long start = ColorUtils.getStartOfDay(System.currentTimeMillis());
        Long end = System.currentTimeMillis();

        List<String> packages = new ArrayList<>(1);
        packages.add(packageName);

        List<AppUsage> usages = queryUsageStats(context, start, end, packages);
        if (!usages.isEmpty()) {
            // With a single requested package there is at most one entry.
            return usages.get(0);
        }
        return null;
    }

    public static List<AppUsage> queryUsageForApps(Context context, List<ResolveInfo> posts) {


        Long start = ColorUtils.getStartOfDay(System.currentTimeMillis());
        Long end = System.currentTimeMillis();

        List<String> packages = new ArrayList<>();
        for (ResolveInfo item : posts) {
            // Each ResolveInfo contributes the package of its activity's application; a repeated
            // package only matches contains again and is not counted twice.
            packages.add(item.activityInfo.applicationInfo.packageName);
        }

        List<AppUsage> usages = queryUsageStats(context, start, end, packages);

        return usages;
    }

}
