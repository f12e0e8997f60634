/*
 * Declares the timer widget's design tabs: timer content, style, font, and a square-shape tab. The
 * last is added through TabbedDesignFragment.addTab, which creates SquareGravityFeature2 with
 * (false, true) and builds that tab at once.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class TimerDesignFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder t1 = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        t1.addItemType(TargetDateFeature.class)
          .addItem(new TextContentFeature(getString(R.string.from_the_new_year)));
        t1.build();

        TabBuilder t2 = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        t2.addItemType(ThemeColorWidgetStyle.class)
          .addItemType(StyleExtraTabItem.class)
          .addItemType(BgRadiusFeature.class);
        t2.build();

        TabBuilder t3 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        t3.addItemType(FontColorFeature.class)
          .addItem(new FontColor(false, 62, 50, 72));
        t3.build();
        TabbedDesignFragment.addTab(false, true,
                           createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                           SquareGravityFeature2.class);
    }
}
