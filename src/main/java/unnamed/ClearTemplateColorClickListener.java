/*
 * Resets the template color of a TemplateColorFeature by deleting both its color key and its alpha
 * key from the settings JSON, then redrawing the editor.
 */
package unnamed;

import android.view.View;

public final class ClearTemplateColorClickListener implements View.OnClickListener {
    public final TemplateColorFeature feature;

    public ClearTemplateColorClickListener(TemplateColorFeature templateColorFeature) {
        this.feature = templateColorFeature;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor settingsEditor = this.feature;
        settingsEditor.getSettings().json.remove("template_color_1");
        settingsEditor.getSettings().json.remove("template_color_alpha_1");
        // refresh runs after both removals, so the editor redraws once with neither key present.
        settingsEditor.refresh();
    }
}
