/*
 * Saves the chosen layout size whenever the size radio group changes.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class LayoutSizeListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsHolder host;

    public LayoutSizeListener(SettingsHolder host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor editor = this.host;
        // Normal size is stored as 0 and small as 1 under "layout_size"; any other checked id
        // saves nothing.
        if (i == R.id.size_normal) {
            editor.saveValue("layout_size", 0);
        } else if (i == R.id.size_small) {
            editor.saveValue("layout_size", 1);
        }
    }
}
