/*
 * Saves the selected sort field when a radio button changes: the count button stores "count" and
 * the create-time button stores "create_time".
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class SortFieldCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TimeSortFeature feature;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor settingsEditor = this.feature;
        Objects.requireNonNull(settingsEditor);
        // Any other checked id, including -1 from clearCheck, stores nothing and leaves the
        // previous value.
        if (i == R.id.count) {
            settingsEditor.saveValue("sort_field", "count");
        } else if (i == R.id.create_time) {
            settingsEditor.saveValue("sort_field", "create_time");
        }
    }

    public SortFieldCheckListener(TimeSortFeature timeSortFeature) {
        this.feature = timeSortFeature;
    }
}
