package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabsPage extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // Single tab: a radius item starting at AppConfig.widgetRadius, followed by two square
        // options.
        TabBuilder styleGroup = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        styleGroup.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        styleGroup.addItem(new SquareFeature(false, true));
        styleGroup.addItem(new SquareGravityFeature2(true));
        styleGroup.build();
    }
}
