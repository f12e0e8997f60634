package unnamed;

import android.widget.CompoundButton;

/**
 * Saves the switch state, unless the feature is VIP-locked and the user has no VIP.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BooleanFeature owner;
    public final JsonBundle setting;

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checkedBoo) {
        BooleanFeature box = owner;
        JsonBundle item = setting;
        // A locked feature is not saved; the stored state is shown again.
        if (box.vipStyle && !ColorUtils.isVip(box.getContext())) {
            box.bind(item);
        } else {
            box.saveValue("boolean_0", checkedBoo);
        }
    }

    public SwitchCheckedListener(BooleanFeature box, JsonBundle item) {
        owner = box;
        setting = item;
    }
}
