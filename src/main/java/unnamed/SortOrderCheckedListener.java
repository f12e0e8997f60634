/*
 * Saves the sort direction under comm_sort when the radio choice changes. The asc button stores
 * true, the desc button stores false, and any other id stores nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class SortOrderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final TimeSortFeature settings;

    public SortOrderCheckedListener(TimeSortFeature settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsEditor u = settings;
        if (checkedId == R.id.asc) {
            u.saveValue("comm_sort", Boolean.TRUE);
        } else if (checkedId == R.id.desc) {
            u.saveValue("comm_sort", Boolean.FALSE);
        }
    }
}
