package unnamed;

import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureSortBinding;

/**
 * App-box design row that opens the screen ordering the picked apps in the grid
 * (SortAppsClickListener); the new order comes back through AppPickResultCallback.
 */
public class AppPickerController extends BindableFeature<AppwidgetAppBoxViewFeatureSortBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.appSortLayout.setOnClickListener(new SortAppsClickListener(this));
    }
}
