package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A base {@link Target2} class that implements {@link #onStart()} and
 * {@link #onDestroy()} as noops as a convenience for empty implementations.
 */
@Deprecated
public abstract class EmptyTarget<Z> implements Target2<Z> {

    /**
     * Empty lifecycle and load callbacks, so subclasses only override what they need.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }


    /**
     * Failure and clearing are ignored too; the error drawable is not shown.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared() {
        // Do nothing.
    }
}
