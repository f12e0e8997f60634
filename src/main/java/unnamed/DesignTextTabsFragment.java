/*
 * Builds the design tabs for a text and clock widget: radius, week label, time, clock time zone,
 * alignment and touch actions. Each tab is created with an icon and a title, filled with feature
 * items, and then build() is called on it.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class DesignTextTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_radius));
        // The radius feature starts from the app-wide widget radius and is added straight to the
        // tab's items list instead of through addItem.
        BgRadiusFeature feature = new BgRadiusFeature(true, AppConfig.widgetRadius);
        bgTab.items.add(feature);
        bgTab.build();

        TabBuilder weekTab = createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_week));
        weekTab.addItem(new FontColorFeature(this.getString(R.string.design_week_font_color)));
        weekTab.addItem(new FontAlphaFeature(this.getString(R.string.design_week_font_alpha)));
        weekTab.addItem(new AlphaColorHelper(this.getString(R.string.design_week_bg_color), true, this.getString(R.string.design_week_bg_alpha)));
        weekTab.build();

        TabBuilder timeTab = createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_time));
        // A tab can mix both kinds of item: addItemType takes a feature class, and addItem takes a
        // ready instance with its label.
        timeTab.addItemType(TextClockFormatView.class);
        timeTab.addItem(new TemplateColorFeature(this.getString(R.string.design_time_font_color), true, this.getString(R.string.design_time_font_color_alpha)));
        timeTab.addItem(new ColorFeature(this.getString(R.string.design_time_bg_color)));
        timeTab.addItem(new BgAlphaFeature(this.getString(R.string.design_time_bg_alpha)));
        timeTab.build();

        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, this.getString(R.string.design_clock));
        clockTab.addItemType(TimezoneFeature.class);
        clockTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, this.getString(R.string.design_align));
        // Content starts centred.
        alignTab.addItem(new SquareGravityFeature(Gravity.CENTER));
        alignTab.build();

        TabBuilder eventTab = createTabWithTitle(R.drawable.ic_tab_touch_app, this.getString(R.string.design_touch_event));
        // Date taps and time taps each get their own launch feature, labelled with its own string.
        eventTab.addItem(new TemplateLaunchFeature(false, this.getString(R.string.design_click_date_action)));
        eventTab.addItem(new LaunchFeature(false, this.getString(R.string.design_click_time_action)));
        eventTab.build();
    }
}
