/*
 * Resets a colour setting by removing "template_color_3" and "template_color_alpha_3" from the
 * settings JSON and then refreshing.
 */
package unnamed;

import android.view.View;

public final class ResetColorClickListener implements View.OnClickListener {
    public final ColorSettingPage page;

    public ResetColorClickListener(ColorSettingPage colorSettingPage) {
        this.page = colorSettingPage;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor u = this.page;
        u.getSettings().json.remove("template_color_3");
        u.getSettings().json.remove("template_color_alpha_3");
        // Both keys are removed before a single refresh, so the page redraws once with neither
        // value present.
        u.refresh();
    }
}
