/*
 * Builds the to-do widget's design screen as four tabs: content, background, font and square. Each
 * tab is created with an icon and a title, filled with configured feature instances or with
 * feature classes, and closed with build. The square tab is filled by the shared addTab helper
 * with SquareGravityFeature2 and two false flags.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WidgetConfigTabs2 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder titleTab = createTabWithTitle(R.drawable.ic_tab_check_box, getString(R.string.design_todo));
        titleTab.addItem(new TextContentFeature(getString(R.string.custom_widget_title), getString(R.string.todo)));
        // The three numbers go unchanged to the list-spacing control; TemplateProgressFeature
        // decides what they mean.
        titleTab.addItem(new TemplateProgressFeature(true, getString(R.string.list_item_spacing), 12, 1, 18));
        titleTab.addItem(new TemplateSwitchFeature(false));
        titleTab.addItemType(ResultOwner.class);
        titleTab.addItem(new AutoDeleteFeature(true, getString(R.string.appwidget_todo_check_after_delete), 0));
        titleTab.build();
        TabBuilder sizeTab2 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        sizeTab2.addItemType(ColorFeature.class);
        sizeTab2.addItemType(BackgroundGradientTab.class);
        sizeTab2.addItemType(BgAlphaFeature.class);
        sizeTab2.addItemType(BgRadiusFeature.class);
        sizeTab2.build();
        TabBuilder textTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        textTab.addItemType(FontColorFeature.class);
        textTab.addItemType(FontAlphaFeature.class);
        textTab.addItem(new FontColor(14, 6, 30));
        textTab.build();
        TabBuilder squareTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        TabbedDesignFragment.addTab(false, false, squareTab, SquareGravityFeature2.class);
    }
}
