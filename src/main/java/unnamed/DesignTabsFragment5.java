/*
 * Builds the design editor's tabs for a calendar-style widget: background, font, colour, calendar,
 * alignment and touch action. Each tab follows the same sequence. createTabWithTitle makes it with
 * an icon and a title, items are then added, and build() finishes it. addItemType adds an item by
 * its class alone. addItem adds an instance that is already configured, such as a size slider with
 * its numbers or a labelled toggle.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment5 extends TabbedDesignFragment {

        @Override
        public void addTabs() {

                TabBuilder bg = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
                bg.addItemType(ColorFeature.class);//背景
                bg.addItemType(BackgroundGradientTab.class);//背景渐变
                bg.addItemType(BgAlphaFeature.class);//背景透明度
                bg.addItemType(BgRadiusFeature.class);//背景圆角
                bg.build();

                TabBuilder textView = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
                textView.addItemType(FontColorFeature.class);//字体颜色
                textView.addItemType(FontAlphaFeature.class);//字体透明度
                // In each of the three size items the first number lies between the other two: 11
                // within 4 and 24, 18 within 10 and 32, and 8 within 4 and 16.
                textView.addItem(new ProgressFeature(false, getString(R.string.design_font_size), 11, 4, 24));//字号
                textView.addItem(new DimenHelper(false, getString(R.string.design_month_font_size), 18, 10, 32));
                textView.addItem(new ProgressSeekbarFeature(false, getString(R.string.shengxiao_year_font_size), 8, 4, 16));
                textView.build();

                TabBuilder color = createTabWithTitle(R.drawable.ic_tab_palette, getString(R.string.design_color));
                // The today-background colour item is given a separate alpha label and 255 as its
                // last argument.
                color.addItem(new TemplateColorFeature(getString(R.string.design_today_bg_color), true, getString(R.string.design_today_bg_alpha), 255));//今日背景
                color.build();

                TabBuilder calendar = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
                calendar.addItem(new BooleanFeature(false, getString(R.string.design_show_lunar), true));//显示农历
                // DarkModeHelper is reused here for a two-choice setting, the first day of the
                // week, labelled Monday and Sunday.
                calendar.addItem(new DarkModeHelper(false, getString(R.string.design_first_day_of_the_week), false, getString(R.string.design_monday), getString(R.string.design_sunday)));//周一开始/周日开始
                calendar.build();

                TabBuilder align = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
                align.addItem(new SquareFeature(false, false));
                // Gravity.LEFT | Gravity.TOP merges a horizontal bit and a vertical bit into one
                // gravity value, placing the content at the top-left.
                align.addItem(new SquareGravityFeature(Gravity.LEFT | Gravity.TOP));//对齐方式
                align.build();

                TabBuilder touch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
                touch.addItem(new LaunchFeature2(getString(R.string.design_click_calendar_action)));
                touch.build();
        }
}
