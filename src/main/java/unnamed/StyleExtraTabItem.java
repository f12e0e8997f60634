/*
 * Keeps three pattern thumbnails in step with the stored body background. bindListeners builds
 * parallel arrays of views and names, marks the stored pattern selected, and attaches click
 * handlers that save the tapped name. bind reads those arrays, so it can run only after
 * bindListeners has filled them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.jalnezo.widget.time.databinding.AppwidgetTimeStyle1BodyBgFeatureBinding;

/**
 * 主体背景纹理（时钟1）: the pattern of the card body of Style1TimeWidget, stored under
 * "time_style_1_body_bg" as "grid", "point" or "crease" ("grid" when unset).
 */
public class StyleExtraTabItem extends BindableFeature<AppwidgetTimeStyle1BodyBgFeatureBinding> {

    public static final String GRID = "grid";
    public static final String POINT = "point";
    public static final String CREASE = "crease";

    public static String readBodyBg(JsonBundle config) {
        return config.getWithDefault("time_style_1_body_bg", String.class, GRID);
    }

    public ImageView[] patternViews;
    public String[] patternNames;

    @Override
    public void bind(JsonBundle config) {
        String selected = readBodyBg(config);
        // Views and names are matched by index; a stored value outside the three names leaves
        // every thumbnail unselected.
        for (int i = 0; i < patternViews.length; i++) {
            patternViews[i].setSelected(patternNames[i].equals(selected));
        }
    }

    @Override
    public void bindListeners(JsonBundle config) {
        patternViews = new ImageView[]{binding.gridImg, binding.pointImg, binding.creaseImg};
        patternNames = new String[]{GRID, POINT, CREASE};
        bind(config);
        for (int i = 0; i < patternViews.length; i++) {
            final String name = patternNames[i];
            patternViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click only saves; the selection marks change when bind runs with the
                    // saved value.
                    saveValue("time_style_1_body_bg", name);
                }
            });
        }
    }
}
