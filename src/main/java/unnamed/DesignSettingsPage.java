/*
 * Builds the widget design page as four tabs: background, text color, calendar and alignment. Each
 * tab is opened with createTabWithTitle, filled with items and closed with build before the next
 * tab reuses the builder variable.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsPage extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 背景设置
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // addItemType registers items by class. addItem passes instances built here with their own
        // arguments, such as the widget radius from AppConfig.
        tabBuilder.addItemType(ColorFeature.class);
        tabBuilder.addItemType(BackgroundGradientTab.class);
        tabBuilder.addItemType(BgAlphaFeature.class);
        tabBuilder.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        tabBuilder.build();

        // 字体及颜色设置
        tabBuilder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_color));
        tabBuilder.addItemType(FontColorFeature.class);
        tabBuilder.addItem(new AlphaColorHelper(getString(R.string.design_accent_color), true, getString(R.string.design_accent_color_alpha)));
        tabBuilder.build();

        // 日历设置
        tabBuilder = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
        tabBuilder.addItemType(CalendarPermissionItem.class);
        tabBuilder.addItemType(CalendarDataSourceFeature.class);
        tabBuilder.build();

        // 对齐设置
        tabBuilder = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        tabBuilder.addItem(new SquareFeature(false, true));
        // Top-left placement is passed as combined Gravity flags.
        tabBuilder.addItem(new SquareGravityFeature(Gravity.LEFT | Gravity.TOP));
        tabBuilder.build();
    }
}
