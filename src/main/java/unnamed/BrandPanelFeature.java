/*
 * Shows and edits the "brand_panel_bg" choice as a two-way toggle in the system panel's brand
 * feature view.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.system.panel.databinding.AppwidgetSystemPanelViewFeatureBrandCustomBinding;

public class BrandPanelFeature extends BindableFeature<AppwidgetSystemPanelViewFeatureBrandCustomBinding> {
    @Override
    public void bind(JsonBundle data) {
        String bg = data.getWithDefault("brand_panel_bg", String.class, "brand");
        // Any stored value other than "brand" selects bg_rb, and so does "brand" itself when the
        // key is missing, since it is the default.
        if ("brand".equals(bg)) {
            binding.brandToggleGroup.check(R.id.brand_rb);
        } else {
            binding.brandToggleGroup.check(R.id.bg_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // The listener is detached before bind() so that the programmatic check does not fire
        // BrandPanelBgListener and save the value back. It is re-attached afterwards so that user
        // changes are saved.
        binding.brandToggleGroup.setOnCheckedChangeListener(null);
        bind(data);
        binding.brandToggleGroup.setOnCheckedChangeListener(new BrandPanelBgListener(this));
    }
}
