/*
 * Builds the message board widget's design page as five tabs: friend, background, colour, head
 * picture and shape. Each tab is created with an icon and title, filled with rows by class or as
 * configured instances, and closed with build() before the next one. The colour tab starts with an
 * AlphaColorHelper built from the colour and alpha titles, followed by the font colour and alpha
 * rows; the shape tab uses the square switch and SquareGravityFeature2 set up with 1.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the message board: the friend to exchange messages with, background, bubble and
 * message colours, head picture, and shape.
 */
public class MessageBoardFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder friendTab = createTabWithTitle(R.drawable.ic_tab_people, getString(R.string.design_friend));
        // The friend's nickname is the only row on this tab.
        friendTab.addItemType(NickNameSubmitter.class);
        friendTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder colorTab = createTabWithTitle(R.drawable.ic_tab_palette, getString(R.string.design_color));
        colorTab.addItem(new AlphaColorHelper(getString(R.string.design_color), true, getString(R.string.design_alpha)));
        colorTab.addItemType(FontColorFeature.class);
        colorTab.addItemType(FontAlphaFeature.class);
        colorTab.build();

        TabBuilder headTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        headTab.addItemType(HeadPictureFeature.class);
        headTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
