/*
 * Static helpers for wrapping an index and converting dp to pixels.
 */
package unnamed;

import android.content.res.Resources;

public class DisplayUtils {
    public static int wrapIndex(int value, int size) {
        if (size == 0) {
            return 0;
        }
        // Wraps one step below zero, for example −1 with size 5 gives 4; values below −size stay
        // negative.
        return (value + size) % size;
    }

    public static int dpToPx (float dp) {
        // The +0.5 rounds to the nearest pixel, so 10 dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
