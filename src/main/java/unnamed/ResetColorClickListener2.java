/*
 * Resets the icon color to opaque white (0xFFFFFFFF) when the view is clicked.
 */
package unnamed;

import android.view.View;

public final class ResetColorClickListener2 implements View.OnClickListener {
    public final IconColorFragment owner;

    public ResetColorClickListener2(IconColorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onColorPicked(0xFF_FFFFFF);
    }
}
