/*
 * Keeps one static list of activities that any code in the process can read, plus a way to take a
 * given activity out of it.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    /**
     * Shared by all callers; the initial capacity of 20 only sizes the backing array and is not a
     * limit.
     */
    public static final List<Activity> activities = new ArrayList<>(20);

    public static void removeActivity(Activity activity) {
        // Removes only the first matching entry; an activity that is not in the list leaves the
        // list unchanged.
        activities.remove(activity);
        for (Activity a: activities) {
        }
    }
}
