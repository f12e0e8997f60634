/*
 * Reacts to the flip-clock style checkbox. For VIP users the checked state is saved under
 * flip_clock_style as 1 when checked and 0 when unchecked. Other users get the page rebound from
 * its current settings instead.
 */
package unnamed;

import android.widget.CompoundButton;

public final class FlipClockStyleListener implements CompoundButton.OnCheckedChangeListener {
    public final FlipClockStyleFeature host;

    public FlipClockStyleListener(FlipClockStyleFeature host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FlipClockStyleFeature flipClockSettingsPage = this.host;
        // Without VIP nothing is stored and the box is reset from the stored style.
        if (!ColorUtils.isVip(flipClockSettingsPage.getContext())) {
            flipClockSettingsPage.bind(flipClockSettingsPage.getSettings());
        } else {
            flipClockSettingsPage.saveValue("flip_clock_style", z ? 1 : 0);
        }
    }
}
