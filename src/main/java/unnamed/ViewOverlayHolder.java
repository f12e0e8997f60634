/*
 * Keeps the overlay of the view passed to the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayHolder implements OverlayProvider {
    public final ViewOverlay overlay;

    public ViewOverlayHolder(View owner) {
        this.overlay = owner.getOverlay();
    }
}
