/*
 * Shows the saved app-list show type in a toggle group and installs the listener that reacts to
 * user changes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureAppListShowTypeBinding;

public class AppBoxShowTypeView extends BindableFeature<AppwidgetAppBoxViewFeatureAppListShowTypeBinding> {

    @Override
    public void bind(JsonBundle data) {
        // 0 checks the installed button, 1 the system one and 2 the all one; any other value
        // leaves the group as it is.
        switch (getShowType(data)) {
            case 0:
                binding.appTypeToggleGroup.check(R.id.install_rb);
                break;
            case 1:
                binding.appTypeToggleGroup.check(R.id.system_rb);
                break;
            case 2:
                binding.appTypeToggleGroup.check(R.id.all_rb);
                break;
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // The listener is removed while bind checks the stored choice, so that programmatic check
        // does not fire it.
        binding.appTypeToggleGroup.setOnCheckedChangeListener(null);
        bind(data);
        binding.appTypeToggleGroup.setOnCheckedChangeListener(
                new AppBoxTypeListener(AppBoxShowTypeView.this)
        );
    }

    public static int getShowType(JsonBundle args) {
        return args.getWithDefault(
                "app_box_show_type",
                int.class,
                0
        );
    }

}
