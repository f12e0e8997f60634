/*
 * On click, removes "template_color_2" and its alpha key from the settings JSON, then calls save
 * so the removal is stored.
 */
package unnamed;

import android.view.View;

public final class ResetTemplateColorListener implements View.OnClickListener {
    public final TemplateColorFeature2 host;

    public ResetTemplateColorListener(TemplateColorFeature2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        SettingsEditor host = this.host;
        host.getSettings().json.remove("template_color_2");
        host.getSettings().json.remove("template_color_alpha_2");
        host.save();
    }
}
