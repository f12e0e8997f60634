/*
 * Opens a ColorPickerDialog2 seeded with the stored font color, or 0 when none is stored, and
 * passes each picked color to the feature's onColorChanged.
 */
package unnamed;

import android.view.View;

public final class FeatureClickListener implements View.OnClickListener {
    public final FontColorFeature feature;
    public final JsonBundle settings;

    @Override
    public final void onClick(View v) {
        new ColorPickerDialog2(feature.getContext(), FontColorFeature.loadFontColor(settings, 0),
                color -> feature.onColorChanged(color)).show();
    }

    public FeatureClickListener(FontColorFeature feature, JsonBundle settings) {
        this.feature = feature;
        this.settings = settings;
    }
}
