/*
 * Reacts to a gravity radio selection. When the feature is not VIP-gated, or the user is VIP, it
 * finds the checked button's index in gravityButtonIds. It saves that index under square_gravity
 * only when it differs from the stored value, which defaults to defaultIndex. Otherwise it reruns
 * bindListeners with the current settings.
 */
package unnamed;

import android.widget.RadioGroup;

public final class SquareGravityCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SquareGravityFeature2 owner;

    public final JsonBundle prefs;

    public SquareGravityCheckListener(final SquareGravityFeature2 owner, final JsonBundle prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        SquareGravityFeature2 host = owner;
        JsonBundle widgetData = prefs;
        if (!host.vipFlag || ColorUtils.isVip(host.getContext())) {
            for (int i = 0; i < host.gravityButtonIds.length; i++) {
                if (host.gravityButtonIds[i] == checkedId) {
                    int selection = widgetData.getWithDefault("square_gravity", int.class, host.defaultIndex);
                    // Re-checking the already stored button writes nothing.
                    if (selection != i) {
                        host.saveValue("square_gravity", i);
                        return;
                    }
                }
            }
            // A checked id not found in the array is ignored.
            return;
        }
        // Gated users get a rebind from stored settings instead of a save.
        host.bindListeners(host.getSettings());
    }
}
