/*
 * Tabbed design page that declares four tabs in addTabs: settings, background, font and touch.
 * Each tab is made with an icon and a title, filled with items and closed with build(). Tab and
 * item order follow the order of these calls.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the Honkai: Star Rail daily-note widget: sign-in and role, background, panel and
 * text colours, and the tap target.
 */
public class RpgDailyNoteFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder funcs = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_setting));
        // addItemType passes a class for the page to build, while addItem below passes an instance
        // made here with its arguments.
        funcs.addItemType(LoginFeatureView.class);
        funcs.addItemType(MihoyoLoginFeature.class);
        funcs.build();

        TabBuilder theme = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        theme.addItemType(ColorFeature.class);
        theme.addItemType(BackgroundGradientTab.class);
        theme.addItemType(BgAlphaFeature.class);
        theme.addItemType(BgRadiusFeature.class);
        theme.build();

        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        // Three colour rows of different classes, each given its own label, true and the alpha
        // label.
        font.addItem(new TemplateColorFeature(getString(R.string.title), true, getString(R.string.design_alpha)));
        font.addItem(new TemplateColorFeature2(getString(R.string.design_font_title), true, getString(R.string.design_alpha)));
        font.addItem(new AlphaColorHelper(getString(R.string.design_color), true, getString(R.string.design_alpha)));
        font.build();

        TabBuilder touch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touch.addItemType(LaunchFeature2.class);
        touch.build();
    }
}
