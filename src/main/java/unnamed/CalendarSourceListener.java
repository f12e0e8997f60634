/*
 * Saves the chosen calendar source under "calendar_data_source" on the host feature: "mfr" for the
 * manufacturer button and "android" for the Android button. Any other checked id, including -1
 * when the group is cleared, saves nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class CalendarSourceListener implements RadioGroup.OnCheckedChangeListener {
    public final CalendarDataSourceFeature host;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.manufacturer_btn) {
            host.saveValue("calendar_data_source", "mfr");
        } else if (checkedId == R.id.android_btn) {
            host.saveValue("calendar_data_source", "android");
        }
    }

    public CalendarSourceListener(CalendarDataSourceFeature host) {
        this.host = host;
    }
}
