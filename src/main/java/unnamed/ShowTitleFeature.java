/*
 * Binds a checkbox to the saved app_box_show_title flag, which defaults to false.
 */
package unnamed;

import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureShowTitleBinding;

public class ShowTitleFeature extends BindableFeature<AppwidgetAppBoxViewFeatureShowTitleBinding> {

    @Override
    public void bind(JsonBundle saveState) {
        binding.showAppTitleCb.setChecked(saveState.getWithDefault("app_box_show_title", boolean.class, false));
    }

    @Override
    public void bindListeners(JsonBundle saveState) {
        // The listener is cleared before rebinding, so restoring the saved state does not fire the
        // change handler as a user toggle would.
        binding.showAppTitleCb.setOnCheckedChangeListener(null);
        bind(saveState);
        binding.showAppTitleCb.setOnCheckedChangeListener(new LabelSwitchListener(this));
    }

}
