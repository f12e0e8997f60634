/*
 * Shows the stored text format in a feature view and attaches a click listener built from this
 * view to the text.
 */
package unnamed;

import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolViewFeatureTextFormatBinding;

public class TextFormatFeatureView extends BindableFeature<AppwidgetCountToolViewFeatureTextFormatBinding> {

    @Override
    public void bind(JsonBundle jsonBundle) {
        // Falls back to %d when no text_format is stored.
        this.binding.textContent.setText(jsonBundle.getWithDefault("text_format", String.class, "%d"));
    }

    @Override
    public void bindListeners(JsonBundle jsonBundle) {
        this.binding.textContent.setOnClickListener(new CountTextFormatClickListener(this));
    }
}
