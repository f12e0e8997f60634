/*
 * Sets whether the status bar uses dark icons, for the activity reached through the given context.
 */
package unnamed;

import android.content.Context;

/**
 * Sets the status bar's icon colour of the activity behind a context.
 */
public interface StatusBarStrategy {
    void setDarkStatusBar(Context context, boolean dark);
}
