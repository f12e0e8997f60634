/*
 * Compares the stored style number with each child's mark tag. bind shows only the marks whose tag
 * equals it, and bindListeners makes each child's image save that child's tag. Tags are parsed
 * with Integer.parseInt, so every mark needs a numeric tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartAlipay2x1StyleFeatureBinding;

/**
 * Style picker of the 2x1 Alipay quick start ("alipay_2x1_style"): each grid child holds an image
 * at index 0 and a selection mark at index 1 whose tag is the style number.
 */
public class TabStyleSetting extends BindableFeature<AppwidgetQuickStartAlipay2x1StyleFeatureBinding> {

    /**
     * Defaults to style 0 when nothing is stored.
     */
    public static int getLayoutVariant(JsonBundle options) {
        return options.getWithDefault("alipay_2x1_style", int.class, 0);
    }

    @Override
    public void bind(JsonBundle options) {
        int style = getLayoutVariant(options);
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup) binding.gridLayout.getChildAt(i);
            View ivSelected = child.getChildAt(1);
            // E.g. a stored style of 1 shows the mark tagged "1" and hides the others; a value
            // matching no tag hides them all.
            int tag = Integer.parseInt(ivSelected.getTag().toString());
            ivSelected.setVisibility(style == tag ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindListeners(JsonBundle options) {
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup) binding.gridLayout.getChildAt(i);
            int tag = Integer.parseInt(child.getChildAt(1).getTag().toString());
            // The tag is parsed once when listeners are attached and captured by the lambda.
            child.getChildAt(0).setOnClickListener(v -> saveValue("alipay_2x1_style", tag));
        }
    }
}
