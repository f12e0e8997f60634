/*
 * Lets the user pick a progress bar color from the buttons inside btnWrap. bind reads
 * "progress_bar_color", defaulting to "teal", and marks the matching button selected.
 * bindListeners gives each child its own ProgressColorClickListener.
 */
package unnamed;

import com.jalnezo.widget.target.databinding.AppwidgetTargetViewFeatureProgressBarColorBinding;

public class ProgressBarColorFeature extends BindableFeature<AppwidgetTargetViewFeatureProgressBarColorBinding> {

    @Override
    public void bind(JsonBundle value2) {
        String value = value2.getWithDefault("progress_bar_color", String.class, "teal");
        // Clearing first leaves at most one button selected. An unrecognized value leaves none
        // selected.
        clearSelection();
        if ("teal".equals(value)) {
            binding.teal.setSelected(true);
        } else if ("blue".equals(value)) {
            binding.blue.setSelected(true);
        } else if ("red".equals(value)) {
            binding.red.setSelected(true);
        } else if ("white".equals(value)) {
            binding.white.setSelected(true);
        } else if ("grey".equals(value)) {
            binding.grey.setSelected(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle value2) {
        // Walks the children from last to first. The order has no effect, because every child gets
        // the same kind of listener.
        for (int i = binding.btnWrap.getChildCount()-1; i >= 0; i--) {
            binding.btnWrap.getChildAt(i).setOnClickListener(new ProgressColorClickListener(this));
        }
    }

    public final void clearSelection() {
        for (int i = binding.btnWrap.getChildCount()-1; i >= 0; i--) {
            binding.btnWrap.getChildAt(i).setSelected(false);
        }
    }
}
