package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the flip clock: background, time text size, and the clock style (with seconds,
 * full style).
 */
public class ClockFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // Creates the background tab from three item types: colour, alpha and corner radius. Each
        // tab collects its items before its build() call.
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        // Adds the flip-clock tab: the style item is given as a type, while the style switch and
        // the size item are passed as configured instances with their own titles and numbers.
        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clockTab.addItemType(FlipClockStyleFeature.class);
        clockTab.addItem(new BooleanFeature(false, getString(R.string.design_clock_style), false));
        clockTab.addItem(new DimenHelper(false, getString(R.string.design_time_font_size), 16, 8, 40));
        clockTab.build();
    }
}
