/*
 * Saves the lunar switch state as the "show_lunar" boolean each time it changes.
 */
package unnamed;

import android.widget.CompoundButton;

public final class LunarSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ShowLunarFeature owner;

    public LunarSwitchListener(ShowLunarFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.saveValue("show_lunar", isChecked);
    }
}
