/*
 * Builds the standard music widget's design page, a music tab and a shape tab, each closed with
 * build(). The music tab holds the notification-access row, the music app picker and a switch for
 * showing the music app's icon. It differs from MusicFeature only in that third row.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the standard music widget: notification access, the music app, the app icon
 * switch; corner radius, square shape and its gravity.
 */
public class MusicFeatures extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder musicTab = createTabWithTitle(R.drawable.ic_tab_music, getString(R.string.design_music));
        musicTab.addItemType(MusicPickFeature.class);
        musicTab.addItem(new LaunchAppFeature2(getString(R.string.design_pick_music)));
        // This switch starts on, as MusicFeature's next button switch does.
        musicTab.addItem(new BooleanFeature(false, getString(R.string.design_show_music_app_icon), true));
        musicTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        shapeTab.addItem(new SquareFeature(false, true));
        // The square starts at the top-left gravity.
        shapeTab.addItem(new SquareGravityFeature(Gravity.TOP | Gravity.LEFT));
        shapeTab.build();
    }
}
