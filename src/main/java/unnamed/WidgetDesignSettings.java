/*
 * Design screen for a generic widget with five tabs: background, font, panel, square and style.
 * The background and font tabs mix class-registered features with configured instances. The panel
 * and square tabs hold only configured instances, and the style tab holds one feature class.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class WidgetDesignSettings extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder tabBuilder100 = this.createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_bg_title));
        tabBuilder100.addItemType(ColorFeature.class);
        tabBuilder100.addItemType(BackgroundGradientTab.class);
        tabBuilder100.addItemType(BgAlphaFeature.class);
        // Background corner radius starts at AppConfig.widgetRadius.
        tabBuilder100.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        tabBuilder100.build();
        TabBuilder tabBuilder1 = this.createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
        tabBuilder1.addItemType(FontColorFeature.class);
        tabBuilder1.addItemType(FontAlphaFeature.class);
        // The panel font size item gets its label plus the values 14, 5 and 30, passed to
        // ProgressFeature in that order.
        tabBuilder1.addItem(new ProgressFeature(false, this.getString(R.string.design_panel_font_size), 14, 5, 30));
        tabBuilder1.build();
        // The panel tab reuses the align icon, as does the square tab below it.
        TabBuilder tabBuilder2 = this.createTabWithTitle(R.drawable.ic_tab_align, this.getString(R.string.design_panel));
        // The panel item pairs a color label with an alpha label and is given 255.
        tabBuilder2.addItem(new AlphaColorHelper(this.getString(R.string.design_panel_color), true, this.getString(R.string.design_panel_color_alpha), 255));
        tabBuilder2.build();
        TabBuilder tabBuilder3 = this.createTabWithTitle(R.drawable.ic_tab_align, this.getString(R.string.design_square_title));
        tabBuilder3.addItem(new SquareFeature(false, false));
        // Square gravity is given Gravity.TOP | Gravity.LEFT, the top-left corner.
        tabBuilder3.addItem(new SquareGravityFeature(Gravity.TOP | Gravity.LEFT));
        tabBuilder3.build();
        TabBuilder tabBuilder4 = this.createTabWithTitle(R.drawable.ic_tab_style, this.getString(R.string.design_style));
        tabBuilder4.addItemType(StyleLayoutFeature.class);
        tabBuilder4.build();
    }
}
