/*
 * Defines one web design tab. It holds a string template setting labelled from design_url_config,
 * followed by a tip item labelled from design_web_tip, and is committed with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WebDesignTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_baseline_language_24, getString(R.string.design_web));
        builder.addItem(new StringTemplateFeature(getString(R.string.design_url_config), "", "www.guge.com"));
        builder.addItem(new WidgetTipFeature(getString(R.string.design_web_tip)));
        builder.build();

    }
}
