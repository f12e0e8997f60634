/*
 * Builds the design screen for a heart-count PK widget as five tabs. Each tab is created with an
 * icon and a title, filled with feature items and finished with build(). Items are added either as
 * classes through addItemType or as configured instances through addItem.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignFriendFragment extends TabbedDesignFragment {
  @Override
  public void addTabs() {
    TabBuilder friendTab = this.createTabWithTitle(R.drawable.ic_tab_people, this.getString(R.string.design_friend));
    friendTab.addItemType(RedHeartPickFeature.class);
    // The tip is Chinese HTML with line breaks. It says both users must pick each other as friends
    // before they can compete. Tapping the upper half of the widget refreshes the data, and
    // tapping the lower half adds hearts.
    friendTab.addItem(new WidgetTipFeature("这是一个用于情侣或好友之间进行PK的功能，通过点击小组件，增加爱心数，在两人互相选取对方为好友后，即可PK爱心数。<br></br><br></br>点击小组件上半部份：刷新数据<br></br>点击小组件下半部分：增加爱心数"));
    friendTab.build();

    TabBuilder backgroundTab = this.createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_bg_title));
    backgroundTab.addItemType(ColorFeature.class);
    backgroundTab.addItemType(BackgroundGradientTab.class);
    backgroundTab.addItemType(BgAlphaFeature.class);
    backgroundTab.addItemType(BgRadiusFeature.class);
    backgroundTab.build();

    TabBuilder fontTab = this.createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
    fontTab.addItemType(FontColorFeature.class);
    fontTab.addItemType(FontAlphaFeature.class);
    fontTab.addItem(new FontColor(false, 12, 8, 18));
    fontTab.build();

    TabBuilder headTab = this.createTabWithTitle(R.drawable.ic_tab_head, this.getString(R.string.design_head));
    // The two head tabs use different feature classes: one for the left picture and one for the
    // right picture.
    headTab.addItem(new HeadPictureFeature2(this.getString(R.string.design_left_head)));
    headTab.addItem(new TemplateHeadPictureFeature(this.getString(R.string.design_right_head)));
    headTab.build();

    TabBuilder squaTab = this.createTabWithTitle(R.drawable.ic_tab_shape, this.getString(R.string.design_square_title));
    squaTab.addItem(new SquareFeature(false, true));
    squaTab.addItem(new SquareGravityFeature2(1));
    squaTab.build();
  }

  public boolean isTabbed() {
    return true;
  }
}
