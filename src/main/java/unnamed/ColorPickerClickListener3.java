/*
 * Opens a color picker for the host TemplateColorFeature2 on click and passes the picked color to
 * the host's setColor.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ColorPickerClickListener3 implements View.OnClickListener {
    public final TemplateColorFeature2 host;

    public ColorPickerClickListener3(TemplateColorFeature2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        TemplateColorFeature2 host = this.host;
        Objects.requireNonNull(host);
        new ColorPickerDialog(host.getContext(), (ColorPickerDialog.ColorPickListener) color -> {
            host.setColor(color);
        }).show();
    }
}
