/*
 * Builds three design tabs. The image tab holds a picture, a corner radius and a size setting, and
 * the font tab holds text content and a colour.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment2 extends TabbedDesignFragment {
  @Override
  public void addTabs() {
    TabBuilder handImgTab = this.createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_img));
    handImgTab.addItem(new HeadPictureFeature(this.getString(R.string.design_hand_img)));
    handImgTab.addItemType(BgRadiusFeature.class);
    handImgTab.addItem(new DimenHelper(false, this.getString(R.string.design_hand_img_size), 0, 0, 40));
    handImgTab.build();

    TabBuilder fontTab = this.createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
    fontTab.addItem(new TextContentFeature(this.getString(R.string.app_name)));
    fontTab.addItem(new FontColor(26, 20, 40));
    fontTab.build();

    TabBuilder squaTab = this.createTabWithTitle(R.drawable.ic_tab_shape, this.getString(R.string.design_square_title));
    // The shape tab is handed, together with SquareGravityFeature2, to the static
    // TabbedDesignFragment.addTab helper, and no build() call follows here.
    TabbedDesignFragment.addTab(false, false, squaTab, SquareGravityFeature2.class);
  }
}
