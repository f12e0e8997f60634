/*
 * A single-method callback that receives each newly created activity.
 */
package unnamed;

import android.app.Activity;

/**
 * Told when an activity is created.
 */
public interface ActivityCallback {
    void onActivityCreated(Activity activity);
}
