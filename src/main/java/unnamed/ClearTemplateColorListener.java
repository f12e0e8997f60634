/*
 * Resets the owner's first template color on click by deleting both its color key and its alpha
 * key from the settings JSON, then saves the owner so the reset persists.
 */
package unnamed;

import android.view.View;

public final class ClearTemplateColorListener implements View.OnClickListener {
    public final ColorTemplateItem owner;

    @Override
    public final void onClick(View view) {
        owner.getSettings().json.remove("template_color_0");
        owner.getSettings().json.remove("template_color_alpha_0");
        owner.save();
    }

    public ClearTemplateColorListener(ColorTemplateItem owner) {
        this.owner = owner;
    }
}
