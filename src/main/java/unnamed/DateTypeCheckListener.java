/*
 * Saves "solar" or "lunar" as target_date_type on the owning TargetDateFeature when the matching
 * radio button is checked. Any other checked id, including -1 when the group is cleared, saves
 * nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class DateTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TargetDateFeature host;

    public DateTypeCheckListener(TargetDateFeature host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.solar) {
            host.saveValue("target_date_type", "solar");
        } else if (id == R.id.lunar) {
            host.saveValue("target_date_type", "lunar");
        }
    }
}
