/*
 * Shows the stored text-clock format and opens the format editor when its row is clicked.
 * `readFormat` reads "text_clock_format" from the config and falls back to the given default;
 * `bind` uses "MM/dd HH:mm" as that default.
 */
package unnamed;

import com.jalnezo.widget.clock.databinding.AppwidgetClockViewFeatureTextFormatBinding;

public class TextClockFormatView extends BindableFeature<AppwidgetClockViewFeatureTextFormatBinding> {
    @Override
    public void bind(JsonBundle config) {
        String textClockFormat = TextClockFormatView.readFormat(config, "MM/dd HH:mm");
        binding.formatTv.setText(textClockFormat);
    }

    public static String readFormat(JsonBundle config, String defaultFormat) {
        return config.getWithDefault("text_clock_format", String.class, defaultFormat);
    }

    @Override
    public void bindListeners(JsonBundle config) {
        // The click listener receives the same config that `bind` reads from.
        binding.setFormatLayout.setOnClickListener(new TimeFormatClickListener(this, config));
    }
}
