/*
 * Has no stored value to bind; it only attaches the click that opens the sort screen.
 */
package unnamed;

import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureSortBinding;

/**
 * Design item that opens the sort screen for the picked apps (SortAppsClickListener); the sorted
 * list comes back through AppPickResultCallback into "pick_multiple_app".
 */
public class AppPickerController extends BindableFeature<AppwidgetAppBoxViewFeatureSortBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.appSortLayout.setOnClickListener(new SortAppsClickListener(this));
    }
}
