/*
 * Opens a colour picker preset to the stored "template_color_0" value, or 0xFFFFFF when that value
 * is absent, and reports the chosen colour to the owner's onColorPicked.
 */
package unnamed;

import android.view.View;

public final class TemplateColorClickListener implements View.OnClickListener {
public final ColorTemplateItem owner;
public final JsonBundle config;

 @Override
final public void onClick(View v) {
    var context = owner.getContext();
    var config = this.config;
    var dialog = new ColorPickerDialog2(context, config.getWithDefault("template_color_0", int.class, 0xFFFFFF), owner::onColorPicked);
    dialog.show();
}

public TemplateColorClickListener(ColorTemplateItem owner, JsonBundle config) {
    this.owner = owner;
    this.config = config;
}
}
