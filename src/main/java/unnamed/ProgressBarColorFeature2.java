/*
 * Lets the user pick a progress bar color from a row of buttons. The color is stored under
 * "progress_bar_color" as one of "teal", "blue", "red", "white" or "grey", with "teal" when unset.
 */
package unnamed;

import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureProgressBarColorBinding;

public class ProgressBarColorFeature2 extends BindableFeature<AppwidgetTimeViewFeatureProgressBarColorBinding> {
    /**
     * Static reader for callers without a feature instance, with the same key and default as bind.
     */
    public static String getProgressBarColor(JsonBundle settings) {
        return settings.getWithDefault("progress_bar_color", String.class, "teal");
    }

    @Override
    public void bind(JsonBundle settings) {
        String color = settings.getWithDefault("progress_bar_color", String.class, "teal");
        // Clears every button first, so at most one stays selected.
        clearSelection();
        // A stored name outside the five leaves no button selected.
        if("teal".equals(color)) {
            binding.teal.setSelected(true);
        } else if("blue".equals(color)) {
            binding.blue.setSelected(true);
        } else if("red".equals(color)) {
            binding.red.setSelected(true);
        } else if("white".equals(color)) {
            binding.white.setSelected(true);
        } else if("grey".equals(color)) {
            binding.grey.setSelected(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        for(int i = binding.btnWrap.getChildCount() - 1; i >= 0; i--) {
            // Each child of btnWrap gets its own ProgressColorClickListener2 bound to this
            // feature, and the color a tap picks is decided there.
            binding.btnWrap.getChildAt(i).setOnClickListener(new ProgressColorClickListener2(this));
        }
    }

    public final void clearSelection() {
        for(int i = binding.btnWrap.getChildCount() - 1; i >= 0; i--) {
            binding.btnWrap.getChildAt(i).setSelected(false);
        }
    }
}
