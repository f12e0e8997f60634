/*
 * A list-sort feature view whose bindListeners attaches an ExpressSortClickListener, built with
 * this view, to the sort button.
 */
package unnamed;

import com.jalnezo.widget.express.databinding.AppwidgetExpressViewFeatureListSortBinding;

public class SortFeatureView extends BindableFeature<AppwidgetExpressViewFeatureListSortBinding> {

    @Override
    public void bindListeners(JsonBundle data) {
        binding.sortBtn.setOnClickListener(new ExpressSortClickListener(this));
    }
}
