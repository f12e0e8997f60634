/*
 * Connects the switch to the activity: the choice is written under "flip_clock_hour24" before
 * updateHourMode runs, so a redraw that reads the setting sees the new value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.widget.clock.flipclock.FlipClockActivity;

/**
 * Handles the 12/24-hour switch of the full-screen flip clock: saves the choice and redraws the
 * hour digits.
 */
public final class Hour24CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FlipClockActivity activity;

    public Hour24CheckedListener(FlipClockActivity flipClockActivity) {
        this.activity = flipClockActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The key is stored whether the switch was turned on or off, so it always matches the
        // switch's last state.
        AppSettings.settings.putBoolean("flip_clock_hour24", isChecked);
        activity.updateHourMode();
    }
}
