/*
 * Builds three appearance tabs: background, text colour and alignment. Each block creates a tab
 * and adds features, either as a class or as a preconfigured instance. Each block calls build()
 * after all of its items are added.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

/**
 * 挂件外观
 */
public class DesignFeatureFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        {/*背景*/
            var builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
            builder.addItemType(ColorFeature.class);
            builder.addItemType(BackgroundGradientTab.class);
            builder.addItemType(BgAlphaFeature.class);
            // An instance is added here instead of a class because the radius feature takes
            // constructor arguments, including AppConfig.widgetRadius.
            builder.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
            builder.build();
        }

        {/*文字颜色*/
            var builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_color));
            builder.addItemType(FontColorFeature.class);
            builder.addItemType(FontAlphaFeature.class);
            builder.addItem(new AlphaColorHelper(getString(R.string.design_accent_color), true, getString(R.string.design_accent_color_alpha)));
            builder.build();
        }
        {/*对齐*/
            var builder = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
            builder.addItem(new SquareFeature(false, true));
            // The alignment feature starts with left and top gravity combined.
            builder.addItem(new SquareGravityFeature(Gravity.LEFT | Gravity.TOP));
            builder.build();
        }
    }
}
