package unnamed;

import android.view.View;

/**
 * Opens the feature's date picker for the stored option bundle each time its view is tapped,
 * always passing true as the flag.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final LifeDateFeature feature;
    public final JsonBundle data;

    public ToggleClickListener(LifeDateFeature lifeDateFeature, JsonBundle baseData) {
        this.feature = lifeDateFeature;
        this.data = baseData;
    }

    @Override
    public final void onClick(View view) {
        this.feature.showDatePicker(this.data, true);
    }
}
