/*
 * Builds the sentence widget's design page as four tabs: font, sentence type and refresh,
 * alignment and author, and a tip. Each tab is created, filled with editors, then built.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the MIUI sentence widgets: bold text, sentence types and how new sentences come,
 * alignment of the sentence and of its author line, whether the author shows, and the tip.
 */
public class SentenceFeatures extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // build() must follow the adds, since TabBuilder.build is what points each editor's owner
        // at its tab.
        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItem(new FontTypeSettingPage(false));
        fontTab.build();

        TabBuilder typeTab = createTabWithTitle(R.drawable.ic_tab_type, getString(R.string.design_type));
        // addItemType takes a class where the editor needs no arguments. addItem takes a ready
        // instance where constructor values, such as a title or a gravity, must be passed.
        typeTab.addItemType(HitokotoTypeView.class);
        typeTab.addItemType(AutoRefreshFeature.class);
        typeTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        // The sentence alignment editor gets its title and Gravity.LEFT, while the author's
        // alignment has its own editor type.
        alignTab.addItem(new TextGravityFragment(false, getString(R.string.design_sentence_gravity), Gravity.LEFT));
        alignTab.addItemType(AuthorGravityFeature.class);
        alignTab.addItemType(AuthorShowFeature.class);
        alignTab.build();

        TabBuilder infoTab = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        infoTab.addItem(new WidgetTipFeature(getString(R.string.design_sentence_tip)));
        infoTab.build();
    }
}
