/*
 * Builds two design tabs for a music widget. One tab holds music picking, an app launcher, a
 * next-button switch and text gravity defaulting to center; the other holds the square alignment.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class MusicTabFragment2 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder musicTab = createTabWithTitle(R.drawable.ic_tab_music, getString(R.string.design_music));
        musicTab.addItemType(MusicPickFeature.class);
        musicTab.addItem(new LaunchAppFeature2(getString(R.string.design_pick_music)));
        musicTab.addItem(new BooleanFeature(true, getString(R.string.design_next_btn), true));
        musicTab.addItem(new TextGravityFragment(false, getString(R.string.text_gravity), Gravity.CENTER));
        musicTab.build();


        TabBuilder gravity = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_align));
        // Alignment starts centered.
        gravity.addItem(new SquareGravityFeature(Gravity.CENTER));
        gravity.build();
    }
}
