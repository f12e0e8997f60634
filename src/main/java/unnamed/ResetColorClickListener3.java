/*
 * Resets the template color by removing "template_color_0" and "template_color_alpha_0" from the
 * settings JSON. Both keys are removed before a single save call.
 */
package unnamed;

import android.view.View;

public final class ResetColorClickListener3 implements View.OnClickListener {
    public final AlphaColorHelper owner;

    public ResetColorClickListener3(AlphaColorHelper alphaColorHelper) {
        this.owner = alphaColorHelper;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor alphaColorHelper = this.owner;
        alphaColorHelper.getSettings().json.remove("template_color_0");
        alphaColorHelper.getSettings().json.remove("template_color_alpha_0");
        alphaColorHelper.save();
    }
}
