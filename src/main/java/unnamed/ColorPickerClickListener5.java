/*
 * Opens a color picker preset to the saved "template_color_2" value and passes the chosen color to
 * TemplateColorFeature2.setColor.
 */
package unnamed;

import android.view.View;

public final class ColorPickerClickListener5 implements View.OnClickListener {
    public final TemplateColorFeature2 host;
    public final JsonBundle params;

    public ColorPickerClickListener5(TemplateColorFeature2 host2, JsonBundle renderOptions) {
        this.host = host2;
        this.params = renderOptions;
    }

    @Override
    public final void onClick(View v) {
        TemplateColorFeature2 feature = host;
        JsonBundle renderOptions = this.params;
        // The initial color is read from the bundle captured at construction, with the fixed
        // default 16777215, and the chosen color is returned through the lambda.
        new ColorPickerDialog2(feature.getContext(),
                renderOptions.getWithDefault("template_color_2", int.class, 16777215).intValue(),
                color -> feature.setColor(color)).show();
    }
}
