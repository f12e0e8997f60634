/*
 * Shows the stored "text_format" in its view and opens TextFormatClickListener when that view is
 * clicked.
 */
package unnamed;

import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsViewFeatureTextFromatBinding;

public class TextFormatFeature extends BindableFeature<AppwidgetUsageStatsViewFeatureTextFromatBinding> {

    @Override
    public void bind(JsonBundle params) {
        // When no format is stored, the default "已使用%s" is shown.
        String textFormat = params.getWithDefault("text_format", String.class, "已使用%s");
        binding.targetTextFormat.setText(textFormat);
    }

    @Override
    public void bindListeners(JsonBundle params) {
        binding.targetTextFormat.setOnClickListener(new TextFormatClickListener(this));
    }
}
