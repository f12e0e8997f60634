/*
 * Stores the flip clock style as an int under flip_clock_style, default 0, and mirrors it on a
 * checkbox: any nonzero value shows as checked, and toggling saves 1 or 0.
 */
package unnamed;

import com.jalnezo.widget.clock.databinding.AppwidgetClockFlipFeatureStyleBinding;

public class FlipClockStyleFeature extends BindableFeature<AppwidgetClockFlipFeatureStyleBinding> {
    public static int getFlipClockStyle(JsonBundle jsonBundle) {
        return jsonBundle.getWithDefault("flip_clock_style", int.class, 0);
    }

    @Override
    public void bind(JsonBundle jsonBundle) {
        int flipClockStyle = getFlipClockStyle(jsonBundle);
        binding.cbFlipClockStyle.setChecked(flipClockStyle != 0);
    }

    @Override
    public void bindListeners(JsonBundle config) {
        // Cleared before bind so that setting the checked state from the config does not fire the
        // save listener.
        binding.cbFlipClockStyle.setOnCheckedChangeListener(null);
        bind(config);
        binding.cbFlipClockStyle.setOnCheckedChangeListener((view, checked) -> saveValue("flip_clock_style", checked ? 1 : 0));
    }
}
