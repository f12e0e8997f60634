/*
 * Saves the playback state of GIF drawables inside a view's saved state so it can be restored
 * later. States are read from the native GIF handle when the state is built. They go into a Parcel
 * as a count followed by one long array per drawable, and are rebuilt by CREATOR. restoreState
 * then pushes one stored state back into the matching drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifDrawableSavedState extends View.BaseSavedState {

    /**
     * Saved states of the drawables, one entry per drawable; {@code null} for non-GIF drawables.
     */
    final public long[][] savedStates;

    public static final Parcelable.Creator<GifDrawableSavedState> CREATOR = new Parcelable.Creator<GifDrawableSavedState>() {
        public GifDrawableSavedState createFromParcel(Parcel in) {
            return new GifDrawableSavedState(in);
        }

        public GifDrawableSavedState[] newArray(int size) {
            return new GifDrawableSavedState[size];
        }
    };

    /**
     * Holds exactly one entry, so restoreState must be called with index 0.
     */
    public GifDrawableSavedState(Parcelable superState, long[] savedState) {
        super(superState);

        this.savedStates = new long[1][];
        this.savedStates[0] = savedState;
    }

    public GifDrawableSavedState(Parcelable superState, Drawable... composite) {
        super(superState);

        // Keeps one slot per drawable in argument order, so restoreState must use the same index
        // as the drawable's position here.
        this.savedStates = new long[composite.length][];
        for (int i = 0; i < composite.length; i++) {
            Drawable drawable = composite[i];
            if (drawable instanceof GifDrawable) {
                GifInfoHandle handle = ((GifDrawable) drawable).infoHandle;
                long[] savedState;
                // The native state is read while the handle is locked, so it does not change while
                // it is being read.
                synchronized (handle) {
                    savedState = GifInfoHandle.getSavedState(handle.gifInfoPtr);
                }
                savedStates[i] = savedState;
            } else {
                savedStates[i] = null;
            }
        }
    }

    private GifDrawableSavedState(Parcel in) {
        super(in);

        // Reads the count written by writeToParcel. createLongArray gives back null for a null
        // array written by writeLongArray, so the slots for non-GIF drawables stay null.
        savedStates = new long[in.readInt()][];
        for (int i = 0; i < savedStates.length; i++) {
            savedStates[i] = in.createLongArray();
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(savedStates.length);
        // Null entries are written too, so the count and the positions survive the round trip.
        for (long[] state : savedStates) {
            out.writeLongArray(state);
        }
    }

    /**
     * Restores a saved state to the drawable.
     *
     * @param drawable drawable to restore a state to
     * @param composite_layer_id index of the drawable's saved state
     */
    public void restoreState(Drawable drawable, int composite_layer_id) {
        // Does nothing when the slot is empty or the drawable is not a GIF. An index outside the
        // array throws ArrayIndexOutOfBoundsException.
        if (savedStates[composite_layer_id] != null && drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            GifInfoHandle handle = gifDrawable.infoHandle;
            long[] savedState = savedStates[composite_layer_id];
            Bitmap bitmap = gifDrawable.bitmap;
            int restoreSavedState;
            synchronized (handle) {
                restoreSavedState = GifInfoHandle.restoreSavedState(handle.gifInfoPtr, savedState, bitmap);
            }
            // The value returned by the native restore is passed to restoreFrame to apply the
            // frame.
            gifDrawable.restoreFrame(restoreSavedState);
        }
    }
}
