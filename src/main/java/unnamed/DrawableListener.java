/*
 * Base listener whose drawable-change hook does nothing unless a subclass overrides it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableListener {
    public void onDrawableChanged(Drawable drawable) {
    }
}
