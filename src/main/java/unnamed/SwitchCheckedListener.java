package unnamed;

import android.widget.CompoundButton;

/**
 * Saves the switch state, unless the feature is VIP-locked and has a key.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BooleanFeature owner;
    public final JsonBundle setting;

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checkedBoo) {
        BooleanFeature box = owner;
        JsonBundle item = setting;
        // Locked features go to onLockedClick and the value is not saved.
        if (box.vipStyle && !ColorUtils.isVip(box.getKey())) {
            box.onLockedClick(item);
        } else {
            box.saveValue("boolean_0", checkedBoo);
        }
    }

    public SwitchCheckedListener(BooleanFeature box, JsonBundle item) {
        owner = box;
        setting = item;
    }
}
