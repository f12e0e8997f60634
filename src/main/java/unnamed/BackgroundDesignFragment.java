/*
 * Declares five design tabs, in this order: background, font, head picture, alignment and touch
 * action. Each tab is filled with settings editors and appended by TabBuilder.build, so this order
 * becomes the pager order.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class BackgroundDesignFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder tabBuilder =
                createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tabBuilder.addItemType(ColorFeature.class)
                  .addItemType(BgAlphaFeature.class);
        // BgRadiusFeature needs constructor arguments, so it is put straight into items rather
        // than going through addItemType, which only works with a no-argument constructor.
        BgRadiusFeature radiusFeature = new BgRadiusFeature(true, 4);
        tabBuilder.items.add(radiusFeature);
        tabBuilder.build();

        tabBuilder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabBuilder.addItemType(FontColorFeature.class)
                  .addItem(new FontTypeSettingPage(false))
                  .addItemType(FontAlphaFeature.class)
                  .addItemType(FontColor.class);
        tabBuilder.build();

        tabBuilder = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        tabBuilder.addItemType(HeadPictureFeature.class)
                  .addItem(new HeadSizeFeature(20, 50, 50));
        tabBuilder.build();

        tabBuilder = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        tabBuilder.addItemType(GravityFeature.class)
                  .addItemType(GravityVerSetting.class);
        tabBuilder.build();

        tabBuilder = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        String string = getString(R.string.design_click_action);
        // The click-action tab holds a single editor, built with the localized click-action label.
        tabBuilder.addItem(new LaunchFeature2(string));
        tabBuilder.build();
    }
}
