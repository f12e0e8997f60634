/*
 * Builds the four design tabs of the notification box widget's settings page: apps, background,
 * font and shape. Each tab is created with an icon and a title, then filled with feature items in
 * display order, then finished with build() before the next tab starts.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of NotificationBoxWidget: notification access and cache, the apps shown;
 * background; font and accent colour; square shape and gravity.
 */
public class NotificationBoxFeatures extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder notifyTab = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        notifyTab.addItemType(NotificationOptionView.class);
        notifyTab.addItemType(PickAppFeature.class);
        notifyTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        // The accent colour reuses the alpha colour helper with its own title and its own alpha
        // label.
        fontTab.addItem(new AlphaColorHelper(getString(R.string.design_accent_color), true, getString(R.string.design_accent_color_alpha)));
        fontTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, false));
        // Gravity.LEFT | Gravity.TOP is the gravity handed to this feature.
        shapeTab.addItem(new SquareGravityFeature(Gravity.LEFT | Gravity.TOP));
        shapeTab.build();
    }
}
