/*
 * Two radio buttons bound to one boolean: a checked auto button saves true, and a checked tap
 * button saves false.
 */
package unnamed;

import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureOneAutoUpdateBinding;

/**
 * How a sentence widget gets new sentences: automatically or only on tap, stored as
 * "auto_update".
 */
public class AutoRefreshFeature extends BindableFeature<AppwidgetSentenceViewFeatureOneAutoUpdateBinding> {

    public static boolean isAutoRefresh(JsonBundle bundle) {
        // Defaults to automatic when nothing is stored.
        return bundle.getWithDefault("auto_update", boolean.class, true);
    }

    @Override
    public void bind(JsonBundle bundle) {
        if (isAutoRefresh(bundle)) {
            binding.autoRb.setChecked(true);
        } else {
            binding.clickRb.setChecked(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The listener is detached while bind checks the stored button, so binding does not
        // trigger a save.
        binding.updateToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.updateToggleGroup.setOnCheckedChangeListener((group, checkedId) ->
                saveValue("auto_update", checkedId == binding.autoRb.getId()));
    }
}
