package unnamed;

import android.widget.CompoundButton;

/**
 * Switch listener for the flip clock style on the settings page.
 */
public final class FlipClockStyleListener implements CompoundButton.OnCheckedChangeListener {
    public final FlipClockSettingsPage host;

    public FlipClockStyleListener(FlipClockSettingsPage host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FlipClockSettingsPage flipClockSettingsPage = this.host;
        // While a package is selected, toggling only asks for access and nothing is stored; the
        // style is saved only when no package is set.
        if (!ColorUtils.isVip(flipClockSettingsPage.getCurrentPackage())) {
            flipClockSettingsPage.requestAccess(flipClockSettingsPage.getAccessInfo());
        } else {
            // Stored as 1 when checked and 0 when unchecked.
            flipClockSettingsPage.putInt("flip_clock_style", z ? 1 : 0);
            flipClockSettingsPage.page.arguments.widgetMap.adapter.presenter.onRefresh(null);
        }
    }
}
