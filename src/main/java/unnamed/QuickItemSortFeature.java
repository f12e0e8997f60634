/*
 * Feature row for the order of quick-start items. getQuickIds reads the stored ids, and clicking
 * the sort layout hands the current bundle to a QuickStartEditClickListener.
 */
package unnamed;

import android.text.TextUtils;

import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartViewFeatureQuickItemSortBinding;

public class QuickItemSortFeature extends BindableFeature<AppwidgetQuickStartViewFeatureQuickItemSortBinding> {

    public static String getQuickIds(JsonBundle value) {

        String quickIds = value.getWithDefault("quick_ids", String.class, null);

        // Both a missing and an empty "quick_ids" fall back to the repository default, so callers
        // get the default ids instead of an empty string.
        if (TextUtils.isEmpty(quickIds)) {
            quickIds = QuickStartRepository.getDefault();
        }
        return quickIds;
    }

    @Override
    public void bindListeners(JsonBundle value) {
        binding.itemSortLayout.setOnClickListener(new QuickStartEditClickListener(this, value));
    }
}
