/*
 * On click, removes the "bg" key from the feature's settings JSON and saves it, clearing any
 * stored background.
 */
package unnamed;

import android.view.View;

public final class ClearBackgroundClickListener implements View.OnClickListener {
    public final ColorFeature feature;

    @Override
    public final void onClick(View view) {
        feature.getSettings().json.remove("bg");
        feature.save();
    }

    public ClearBackgroundClickListener(ColorFeature feature) {
        this.feature = feature;
    }
}
