/*
 * Click handler for a color swatch image that saves its three colors as one style. The background
 * tint becomes the widget background, the tag string becomes the font color, and the image tint
 * becomes the first template color, each with alpha 255.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Objects;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final StyleLayoutFeature feature;

    public ColorSwatchClickListener(StyleLayoutFeature styleLayoutFeature) {
        this.feature = styleLayoutFeature;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor styleLayoutFeature = feature;
        Objects.requireNonNull(styleLayoutFeature);
        ImageView imageView = (ImageView) view;
        int defaultColor = imageView.getBackgroundTintList().getDefaultColor();
        // The tag must hold a string Color.parseColor accepts, such as #RRGGBB. Otherwise it
        // throws IllegalArgumentException and nothing is saved.
        int parseColor = Color.parseColor(imageView.getTag().toString());
        int defaultColor2 = imageView.getImageTintList().getDefaultColor();
        HashMap hashMap = new HashMap();
        hashMap.put("bg", "color://" + defaultColor);
        hashMap.put("bg_alpha", 255);
        hashMap.put("font_color", parseColor);
        hashMap.put("font_alpha", 255);
        hashMap.put("template_color_0", Integer.valueOf(defaultColor2));
        hashMap.put("template_color_alpha_0", 255);
        // All six keys go to the editor in a single saveValues call.
        styleLayoutFeature.saveValues(hashMap);
    }
}
