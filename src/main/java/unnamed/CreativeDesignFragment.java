/*
 * Fills the tabbed design page by creating one TabBuilder per tab, adding editors either by class
 * (addItemType) or as configured instances (addItem), and calling build() on each tab before the
 * next one is created. The tabs are background, font, clock, shape and touch.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of CreativeWidget102: background, hour, minute and label sizes and colours, clock
 * format and time zone, shape and tap target.
 */
public class CreativeDesignFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // These are the same four background editors, in the same order, as DesignWidgetFragment's
        // background tab.
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        // Hour and minute sizes get the same three numbers (50, 20, 80), so both digit rows are
        // configured alike. The label size uses the smaller set 20, 8 and 40.
        fontTab.addItem(new DimenHelper(false, getString(R.string.design_hour_font_size), 50, 20, 80));
        fontTab.addItem(new ProgressSeekbarFeature(false, getString(R.string.design_minute_font_size), 50, 20, 80));
        fontTab.addItem(new ProgressFeature(false, getString(R.string.design_font_size), 20, 8, 40));
        // Hour, minute and label colours each use a different colour editor class, and each is
        // passed true and the design_alpha title for its alpha control.
        fontTab.addItem(new AlphaColorHelper(getString(R.string.design_hour_font_color), true, getString(R.string.design_alpha)));
        fontTab.addItem(new TemplateColorFeature(getString(R.string.design_minute_font_color), true, getString(R.string.design_alpha)));
        fontTab.addItem(new TemplateColorFeature2(getString(R.string.design_font_color), true, getString(R.string.design_alpha)));
        fontTab.build();

        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        // The clock tab's two editors are added by class, so they need no title or numbers.
        clockTab.addItemType(TextClockFormatView.class);
        clockTab.addItemType(TimezoneFeature.class);
        clockTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // SquareFeature gets (false, true) and SquareGravityFeature2 gets 1, the same arguments as
        // DesignWidgetFragment's shape tab.
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();

        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // A single tap editor is used for the whole widget, and it is given no title argument.
        touchTab.addItem(new LaunchFeature2());
        touchTab.build();
    }
}
