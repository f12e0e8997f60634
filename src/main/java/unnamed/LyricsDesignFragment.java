/*
 * Builds the lyrics widget's design page as three tabs: background, font and lyrics. Each tab is
 * created with an icon and title, filled with rows either by feature class or as a ready-made
 * instance, and finished with build() before the next tab starts. The font tab adds its text
 * gravity row as an instance because it needs a title string from the resources.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of LyricsWidget: background, font and alignment, and the lyrics tab (manager,
 * category, what a tap does).
 */
public class LyricsDesignFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.addItem(new TextGravityFragment(false, getString(R.string.design_text_gravity)));
        fontTab.build();

        TabBuilder lyricsTab = createTabWithTitle(R.drawable.ic_tab_type, getString(R.string.design_type));
        // Lyrics source, sentence category and the tap action are grouped on one tab.
        lyricsTab.addItemType(LyricsFeature.class);
        lyricsTab.addItemType(SentenceCategoryFeature.class);
        lyricsTab.addItemType(LyricsActionFeature.class);
        lyricsTab.build();
    }
}
