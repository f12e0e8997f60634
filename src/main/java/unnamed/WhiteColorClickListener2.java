/*
 * Click handler that passes white to the feature's palette color change.
 */
package unnamed;

import android.view.View;

public final class WhiteColorClickListener2 implements View.OnClickListener {
    public final ColorFeature picker;
    public WhiteColorClickListener2(ColorFeature picker)
    {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        ColorFeature host = this.picker;
        // 0xFFFFFF as an int has a zero alpha byte, so only the RGB part is white.
        int color = 0xFFFFFF;
        host.onPaletteColorChanged(color);
    }
}
