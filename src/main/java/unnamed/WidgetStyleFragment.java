/*
 * Builds four design tabs: font (a nickname text defaulting to "nova", a device name defaulting to
 * Build.DEVICE, and font color), background radius, square shape with gravity, and a touch action
 * for the image click. Each TabBuilder collects its items and is finished with build().
 */
package unnamed;

import android.os.Build;

import com.example.raccoon.dialogwidget.R;

public class WidgetStyleFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {


        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItem(new TextContentFeature(getString(R.string.edit_nick), "nova"));
        // Build.DEVICE is read when the tabs are built, so the default name is that of the device
        // running the app.
        fontTab.addItem(new StringTemplateFeature("修改设备名称", Build.DEVICE));
        fontTab.addItem(new FontColor(false, 12, 8, 20));
        fontTab.build();


        TabbedDesignFragment.TabBuilder animTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        animTab.addItemType(BgRadiusFeature.class);

        animTab.build();

        TabbedDesignFragment.TabBuilder SqauareTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        SqauareTab.addItem(new SquareFeature(false, true));
        SqauareTab.addItem(new SquareGravityFeature2(1));
        SqauareTab.build();

        TabbedDesignFragment.TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_img_action)));
        touchTab.build();




    }
}
