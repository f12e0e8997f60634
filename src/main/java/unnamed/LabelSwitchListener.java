/*
 * Stores the switch state under "app_box_show_title" whenever the label switch is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

public final class LabelSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ShowTitleFeature owner;

    public LabelSwitchListener(ShowTitleFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.saveValue("app_box_show_title", isChecked);
    }
}
