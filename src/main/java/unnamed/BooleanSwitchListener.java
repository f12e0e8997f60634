/*
 * Reacts to a switch toggle by saving its checked state as a boolean under boolean_switch_0, but
 * only for VIP users.
 */
package unnamed;

import android.widget.CompoundButton;

public final class BooleanSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BooleanPresenter presenter;
    public final JsonBundle settings;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BooleanPresenter feature = this.presenter;
        JsonBundle s = this.settings;
        // Without VIP, nothing is saved, and the feature's bindListeners receives the settings
        // held here.
        if (!ColorUtils.isVip(feature.getContext())) {
            feature.bindListeners(s);
        } else {
            feature.saveValue("boolean_switch_0", z);
        }
    }

    public BooleanSwitchListener(BooleanPresenter feature, JsonBundle renderOptions) {
        this.presenter = feature;
        this.settings = renderOptions;
    }
}
