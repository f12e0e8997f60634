/*
 * Handles a change in the app shape radio group. It reads the checked button's tag; when
 * ColorUtils.isVip holds for the feature's context, the tag is saved under "app_shape", and
 * otherwise the feature is bound again to its current settings.
 */
package unnamed;

import android.widget.RadioGroup;


public final class AppShapeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AppShapeFeature owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AppShapeFeature instance = owner;
        // The stored value is the checked button's tag, not its id, so every button in the group
        // needs a tag; a button without one throws when toString is called.
        String shapeTag = instance.binding.appShapeToggleGroup
                .findViewById(checkedId).getTag().toString();

        if (ColorUtils.isVip(instance.getContext())) {
            instance.saveValue("app_shape", shapeTag);
        } else {
            instance.bind(instance.getSettings());
        }
    }

    public AppShapeCheckedListener(AppShapeFeature owner) {
        this.owner = owner;
    }
}
