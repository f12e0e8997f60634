/*
 * Reads the app_shape setting, defaulting to "block", and marks the matching radio button in the
 * toggle group by tinting it teal. bindListeners shows the VIP title in place of the normal one,
 * detaches the change listener, rebinds, and then attaches a listener that saves the checked
 * button's tag as the new app_shape.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureAppShapeBinding;

public class AppShapeFeature extends BindableFeature<AppwidgetAppBoxViewFeatureAppShapeBinding> {
    public static String getAppShape(JsonBundle jsonBundle) {
        return jsonBundle.getWithDefault("app_shape", String.class, "block");
    }

    @Override
    public void bind(JsonBundle jsonBundle) {
        String appShape = getAppShape(jsonBundle);
        int childCount = binding.appShapeToggleGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton child = (RadioButton) binding.appShapeToggleGroup.getChildAt(i);
            // Each child's tag is compared as a string, so every child must be a RadioButton with
            // a non-null tag; a stored value that matches no tag leaves every button untinted.
            if (appShape.equals(child.getTag().toString())) {
                child.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.teal_500)));
            } else {
                child.setBackgroundTintList(null);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle config) {
        binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        binding.featureTitleTvNormal.setVisibility(View.GONE);
        binding.appShapeToggleGroup.setOnCheckedChangeListener(null);
        bind(config);
        // The saved value is the checked button's tag, the same string bind compares against.
        binding.appShapeToggleGroup.setOnCheckedChangeListener((group, checkedId) -> saveValue("app_shape", group.findViewById(checkedId).getTag().toString()));
    }
}
