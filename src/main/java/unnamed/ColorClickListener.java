/*
 * Click handler that applies the fixed color value 16777215 to its TemplateColorFeature through
 * applyColor.
 */
package unnamed;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    public final TemplateColorFeature panel;

    @Override
    public final void onClick(View v) {
        panel.applyColor(16777215);
    }

    public ColorClickListener(TemplateColorFeature panel) {
        this.panel = panel;
    }
}
