/*
 * Builds the three design tabs of this page in order: background with a BgRadiusFeature added by
 * class, shape with SquareFeature and SquareGravityFeature instances, and info with a
 * WidgetTipFeature whose text holds an HTML link to the data source. Each TabBuilder gets all its
 * items before build() is called on it.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabbedDesignFragment.TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature(51));
        shapeTab.build();

        TabbedDesignFragment.TabBuilder infoTab = createTab(R.drawable.ic_tab_info, R.string.design_info);
        infoTab.addItem(new WidgetTipFeature("数据来源：<a href='https://www.cikeee.com'>此刻电影日历</a>"));
        infoTab.build();
    }

    @Override
    public boolean isRootPage() {
        return true;
    }
}
