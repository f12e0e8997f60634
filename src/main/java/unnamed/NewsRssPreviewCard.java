/*
 * Two-way toggle card for the RSS preview mode. bind selects the default or inner button from a
 * stored flag, which counts as true when unset.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeatureRssPreviewBinding;

public class NewsRssPreviewCard extends BindableFeature<AppwidgetNewsViewFeatureRssPreviewBinding> {

    public static boolean isPreviewMode(JsonBundle options) {
        return options.getWithDefault("rss_preview_mode", boolean.class, Boolean.TRUE);
    }


    @Override
    public void bind(JsonBundle options) {
        boolean previewMode = isPreviewMode(options);
        if (previewMode) {
            binding.rssLoadToggleGroup.check(R.id.default_rb);
        } else {
            binding.rssLoadToggleGroup.check(R.id.inner_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle options) {
        // The listener is removed while bind checks a button, so restoring the stored state does
        // not reach RssPreviewModeListener.
        binding.rssLoadToggleGroup.setOnCheckedChangeListener(null);
        bind(options);
        binding.rssLoadToggleGroup.setOnCheckedChangeListener(new RssPreviewModeListener(this));
    }
}
