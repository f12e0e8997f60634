/*
 * Color swatch click handler: clears the selection, marks the tapped swatch and saves its tag
 * string as progress_bar_color.
 */
package unnamed;

import android.view.View;

public final class ProgressColorClickListener implements View.OnClickListener {
    public final ProgressBarColorFeature feature;
    @Override
    public final void onClick(View view) {
        ProgressBarColorFeature progressBarColorFeature = this.feature;
        progressBarColorFeature.clearSelection();
        view.setSelected(true);
        // Each swatch view must carry a tag; its toString() is the stored value, and a missing tag
        // throws NullPointerException.
        progressBarColorFeature.saveValue("progress_bar_color", view.getTag().toString());
    }

    public ProgressColorClickListener(ProgressBarColorFeature progressBarColorFeature) {
        this.feature = progressBarColorFeature;
    }
}
