/*
 * Builds a single style tab with the LaunchAppFeature item, an app-padding DimenHelper and the
 * BgRadiusFeature item, then finishes it with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabFragment2 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_style,getString(R.string.design_style));
        builder.addItemType(LaunchAppFeature.class);
        builder.addItem(new DimenHelper(false,
                getString(R.string.design_app_padding),12,0,
                56));
        builder.addItemType(BgRadiusFeature.class);
        builder.build();
    }
}
