/*
 * Converts raw orientation degrees into Surface rotation constants and calls dispatchRotation only
 * when the resulting rotation changes. The OrientationEventListener is built in the constructor
 * and exposed as a field. Nothing shown here enables it.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

/**
 * This provides a rotation listener to rotate the use case when the device rotates
 */
public abstract class DisplayRotationListener {
  public DisplayRotationListener(Context context) {
    orientationListener =
        new OrientationEventListener(context) {
          @Override
          public void onOrientationChanged(int orientation) {
            int rotation;

            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
              // Unknown readings are ignored, so lastRotation keeps its previous value.
              return;
            } else if (orientation < 315 && orientation >= 225) {
              rotation = Surface.ROTATION_90;
            } else if (orientation < 225 && orientation >= 135) {
              rotation = Surface.ROTATION_180;
            } else if (orientation < 135 && orientation >= 45) {
              rotation = Surface.ROTATION_270;
            } else {
              rotation = Surface.ROTATION_0;
            }

            // lastRotation starts at -1, so the first valid reading always dispatches.
            if (lastRotation != rotation) {
              lastRotation = rotation;
              dispatchRotation(rotation);
            }
          }
        };
  }

  public int lastRotation = -1;
  public final OrientationEventListener orientationListener;

  /** the callback to notify the rotation change */
  public abstract void dispatchRotation(int rotation);
}
