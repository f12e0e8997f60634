/*
 * Turns a radio choice into a boolean setting and saves it through the presenter. The radio ids
 * say 1111 while the key says 2222; both are used as they stand.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

/**
 * Show/hide choice of ClockStyleSettingsPresenter: stores it under "analog_2222_style", the key
 * the page restores from.
 */
public final class ClockStyleListener implements RadioGroup.OnCheckedChangeListener {
    public final ClockStyleSettingsPresenter presenter;
    public final JsonBundle options;

    public ClockStyleListener(ClockStyleSettingsPresenter presenter, JsonBundle options) {
        this.presenter = presenter;
        this.options = options;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known buttons save anything. Any other id, including -1, which RadioGroup
        // reports when the check is cleared, leaves the stored value unchanged.
        if (checkedId == R.id.clock_style_1111_show_rb) {
            presenter.saveValue("analog_2222_style", Boolean.TRUE);
        } else if (checkedId == R.id.clock_style_1111_hide_rb) {
            presenter.saveValue("analog_2222_style", Boolean.FALSE);
        }
    }
}
