package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureAppShapeBinding;

/**
 * Settings card for the app icon shape, kept in the bundle under "app_shape" as the tag string of
 * the chosen radio button.
 */
public class AppShapeFeature extends BindableFeature<AppwidgetAppBoxViewFeatureAppShapeBinding> {
    /**
     * Falls back to "block" when no shape has been stored yet.
     */
    public static String getAppShape(JsonBundle jsonBundle) {
        return jsonBundle.getWithDefault("app_shape", String.class, "block");
    }

    @Override
    public void bind(JsonBundle jsonBundle) {
        String appShape = getAppShape(jsonBundle);
        // Every child of the toggle group is cast to RadioButton and needs a tag, or the loop
        // throws.
        int childCount = viewBinding.appShapeToggleGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton child = (RadioButton) viewBinding.appShapeToggleGroup.getChildAt(i);
            // Only the button whose tag equals the stored shape gets the teal tint; all others are
            // cleared.
            if (appShape.equals(child.getTag().toString())) {
                child.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.teal_500)));
            } else {
                child.setBackgroundTintList(null);
            }
        }
    }

    @Override
    public void bind(JsonBundle config) {
        viewBinding.featureTitleTvVip.setVisibility(View.VISIBLE);
        viewBinding.featureTitleTvNormal.setVisibility(View.GONE);
        // The listener is detached while refresh runs so the initial state is never written back
        // as a user change.
        viewBinding.appShapeToggleGroup.setOnCheckedChangeListener(null);
        refresh(config);
        // The checked button's tag becomes the stored value, so tags must match the strings
        // getAppShape returns.
        viewBinding.appShapeToggleGroup.setOnCheckedChangeListener((group, checkedId) -> setValue(bundle -> bundle.put("app_shape", group.findViewById(checkedId).getTag().toString())));
    }
}
