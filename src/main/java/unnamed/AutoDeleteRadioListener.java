/*
 * Reacts to a change in the auto-delete radio group and stores it as an integer under
 * quadrant_auto_del, but only for VIP users.
 */
package unnamed;

import android.widget.RadioGroup;


public final class AutoDeleteRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AutoDeleteTodoFeature presenter;
    public final JsonBundle settings;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AutoDeleteTodoFeature feature = this.presenter;
        JsonBundle s = this.settings;
        // Non-VIP users get no save; instead the feature's bindListeners receives the settings
        // this listener was built with.
        if (!ColorUtils.isVip(feature.getContext())) {
            feature.bindListeners(s);
        } else if (i == feature.binding.noDelRb.getId()) {
            feature.saveValue("quadrant_auto_del", 0);
        } else if (i == feature.binding.afterDelRb.getId()) {
            feature.saveValue("quadrant_auto_del", 1);
        }
    }

    public AutoDeleteRadioListener(AutoDeleteTodoFeature feature, JsonBundle renderOptions) {
        this.presenter = feature;
        this.settings = renderOptions;
    }
}
