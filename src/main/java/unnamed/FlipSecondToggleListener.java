/*
 * Handles the show-seconds switch on the flip clock screen. It saves the checked state under
 * "flip_clock_show_second", then has the activity switch the clock view and update its hour mode.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.widget.clock.flipclock.FlipClockActivity;

import java.util.Objects;

public final class FlipSecondToggleListener implements CompoundButton.OnCheckedChangeListener {
    public FlipSecondToggleListener(FlipClockActivity flipClockActivity) {
        this.activity = flipClockActivity;
    }
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FlipClockActivity flipClockActivity = this.activity;
        // Throws NullPointerException here if the listener was built with a null activity.
        Objects.requireNonNull(flipClockActivity);
        AppSettings.settings.putBoolean("flip_clock_show_second", isChecked);
        flipClockActivity.switchClockView(isChecked);
        flipClockActivity.updateHourMode();
    }
    public final FlipClockActivity activity;
}
