/*
 * Reset button that passes a fixed color to FontColorFeature.onColorChanged.
 */
package unnamed;

import android.view.View;

public final class ResetColorClickListener4 implements View.OnClickListener {
    public final FontColorFeature feature;

    public ResetColorClickListener4(FontColorFeature fontColorFeature) {
        this.feature = fontColorFeature;
    }

    @Override
    public final void onClick(View view) {
        FontColorFeature fontColorFeature = this.feature;
        // 16777215 is 0xFFFFFF: white RGB with the alpha bits at 0.
        fontColorFeature.onColorChanged(16777215);
    }
}
