/*
 * Saves the sort-order choice as the boolean "comm_sort": true for the asc button, false for desc.
 * Any other id, such as -1 when the group is cleared, saves nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class SortOrderListener implements RadioGroup.OnCheckedChangeListener {
    public final TimeSortFeature host;

    public SortOrderListener(TimeSortFeature host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsEditor editor = this.host;
        Objects.requireNonNull(editor);
        if (checkedId == R.id.asc) {
            editor.saveValue("comm_sort", true);

        } else if (checkedId == R.id.desc) {
            editor.saveValue("comm_sort", false);
        }
    }
}
