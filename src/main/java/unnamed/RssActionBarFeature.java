/*
 * Shows the boolean "rss_show_action_bar" setting, true by default, as a show or hide choice in a
 * radio group. bindListeners removes the listener before binding and adds a
 * RadioShowActionBarListener afterwards, so the check made during binding is not treated as a user
 * change.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeatureRssActionBarBinding;

public class RssActionBarFeature extends BindableFeature<AppwidgetNewsViewFeatureRssActionBarBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        boolean show = bundle.getWithDefault("rss_show_action_bar", boolean.class, true);
        if (show) {
            binding.rssTitleToggleGroup.check(R.id.show_rb);
        } else {
            binding.rssTitleToggleGroup.check(R.id.hide_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.rssTitleToggleGroup.setOnCheckedChangeListener(null);
        this.bind(bundle);
        binding.rssTitleToggleGroup.setOnCheckedChangeListener(new RadioShowActionBarListener(this));
    }
}
