/*
 * Robolectric tests of the Discover tab: its catalogue by category, the category tabs and their
 * popup, the search, and the drawn catalogue cards on a small screen by day and at night. The
 * adapter keeps a flat items list in which each category header is directly followed by its kind
 * cards, so position 1 is the first kind of the first category. open() and card() wait for the
 * catalogue and for each card's preview, both built in the background, before any view is read.
 * assertFills compares a background's window position and size with its card's, and
 * assertNameWhole checks that the name under a card is never ellipsized.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.calendar.CalendarLunar2x2WidgetTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import unnamed.AbstractHolder;
import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.ListItem;
import unnamed.OrderPresenter;
import unnamed.WidgetGridAdapter;
import unnamed.WidgetGroupConfig;

/**
 * The Discover tab of the launcher screen: the catalogue by category, and its search.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Before
    public void startedBefore() {
        // The start-up timestamps and the privacy value are set before MainActivity is built.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        // Under this value the privacy overlay stays hidden, leaving the tabs free to tap.
        AppSettings.settings.putInt("privacy_policy", 3);
    }

    /**
     * Opens the tab, then polls up to 100 times with 50 ms sleeps until the catalogue groups are
     * filled. The idle after the loop runs the list updates posted once the groups arrived.
     */
    private static DiscoverFragment open(MainActivity activity) throws InterruptedException {
        Tap.shown(activity.findViewById(R.id.nav_menu_discover));
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        DiscoverFragment discover = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // DiscoverViewModel builds the catalogue in the background
        for (int i = 0; i < 100 && discover.adapter.groups.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return discover;
    }

    private static int widgetId(AbstractHolder item) {
        // Maps a catalogue entry to its widget id through AppWidgetCenter's config for that widget
        // class; the entry must be a ListItem.
        return AppWidgetCenter.instance.findConfigByClass(((ListItem) item).widget.getWidgetClass()).widgetId;
    }

    /** The catalogue shows one tab and one section per category; search finds a kind by its name. */
    @Test
    public void discoverListsTheCatalogueByCategoryAndSearchFindsAKindByName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        // One group per category in the Discover data.
        assertEquals(WidgetTypeEnumPlus.getDiscoverData().size(), discover.adapter.groups.size());
        // One tab per group.
        assertEquals(discover.adapter.groups.size(), discover.binding.tabLayout.getTabCount());
        WidgetGroupConfig firstGroup = discover.adapter.groups.get(0);
        // The flat list starts with the first group's header, followed by that group's first
        // child.
        assertTrue(discover.adapter.items.get(0) == firstGroup && discover.adapter.items.get(1) == firstGroup.children.get(0));

        Tap.shown(discover.binding.searchBtn);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        // Searches for the flip clock by its configured name.
        String name = AppWidgetCenter.instance.findConfigByClass(WidgetTypeEnumPlus.FlipClockWidget.getWidgetClass()).widgetName;
        search.binding.input.setText(name);
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        boolean found = false;
        for (AbstractHolder item : search.adapter.items) {
            // |= keeps found true once any ListItem result is the flip clock.
            found |= item instanceof ListItem && ((ListItem) item).widget == WidgetTypeEnumPlus.FlipClockWidget;
        }
        assertTrue(found);
    }

    /**
     * A kind's button opens its design; a category's "more" lists the whole category in a dialog,
     * and a kind picked there opens its design too.
     */
    @Test
    public void aKindPickedInTheCatalogueOrItsCategorysMoreOpensItsDesign() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        // Position 1 is the first kind card, since the header sits at position 0.
        WidgetGridAdapter.PreviewViewHolder card = (WidgetGridAdapter.PreviewViewHolder)
                discover.binding.recyclerView.findViewHolderForAdapterPosition(1);
        Tap.shown(card.binding.clickLayout);
        Intent design = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        // A catalogue pick passes "_widgetId", unlike My widgets, which passes the placed slot.
        assertEquals(widgetId(discover.adapter.items.get(1)), design.getIntExtra("_widgetId", -1));

        WidgetGroupConfig expandable = null;
        for (WidgetGroupConfig group : discover.adapter.groups) {
            // Keeps the first group whose expanded flag is set; later matches do not replace it.
            expandable = expandable == null && group.expanded ? group : expandable;
        }
        int header = discover.adapter.items.indexOf(expandable);
        // Scrolling binds the header's holder, which is then looked up by the same position.
        discover.binding.recyclerView.scrollToPosition(header);
        ShadowLooper.idleMainLooper();
        WidgetGridAdapter.TitleViewHolder title = (WidgetGridAdapter.TitleViewHolder)
                discover.binding.recyclerView.findViewHolderForAdapterPosition(header);
        Tap.shown(title.binding.moreWrap);
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView all = more.findViewById(R.id.recycler_view);
        // The dialog's title is the category's own title.
        assertEquals(expandable.group.title, ((TextView) more.findViewById(R.id.title)).getText().toString());
        WidgetGridAdapter allAdapter = (WidgetGridAdapter) all.getAdapter();
        // The dialog lists more kinds than the section shows inline.
        assertTrue(allAdapter.groups.get(0).children.size() > expandable.children.size());
        ShadowLooper.idleMainLooper();
        // The dialog's list is laid out the same way, so position 1 is its first kind.
        WidgetGridAdapter.PreviewViewHolder picked = (WidgetGridAdapter.PreviewViewHolder) all.findViewHolderForAdapterPosition(1);
        Tap.shown(picked.binding.clickLayout);
        // Picking a kind dismisses the dialog before the design opens.
        assertTrue(!more.isShowing());
        design = shadowOf(activity).getNextStartedActivity();
        assertEquals(widgetId(allAdapter.items.get(1)), design.getIntExtra("_widgetId", -1));
    }

    /** The more button lists every category; the category picked there gets its tab selected. */
    @Test
    public void moreButtonListsTheCategoriesAndThePickedOneIsSelected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        // Label.tap's result must be the screens_more string; the tap opens the popup.
        assertEquals(activity.getString(R.string.screens_more), Label.tap(discover.binding.moreBtn));
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        WordPoolLayout categories = popup.getContentView().findViewById(R.id.word_pool);
        // The third tab is the target, so the selection must move away from the first tab.
        String title = ((TextView) discover.binding.tabLayout.getTabAt(2).view.findViewById(R.id.tv)).getText().toString();
        View picked = null;
        for (int i = 0; i < categories.getChildCount(); i++) {
            View chip = categories.getChildAt(i);
            // Matches chips by the tab's title text; the last match wins.
            picked = title.equals(((TextView) chip.findViewById(R.id.tv)).getText().toString()) ? chip : picked;
        }
        Tap.shown(picked);
        assertTrue(!popup.isShowing());
        // Picking the chip closes the popup and selects the tab with that title.
        assertEquals(2, discover.binding.tabLayout.getSelectedTabPosition());
    }

    /** At night (the app's Dark mode on, the default night colours) the more button's categories read on their chips. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreButtonsCategoriesReadAtNight() throws Exception {
        Night.on();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Tap.shown(open(activity).binding.moreBtn);
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            WordPoolLayout categories = popup.getContentView().findViewById(R.id.word_pool);
            for (int i = 0; i < categories.getChildCount(); i++) {
                // Each chip's word is checked on the chip's own fill.
                Readable.assertReadOnItsGround(popup.getContentView(), (TextView) categories.getChildAt(i).findViewById(R.id.tv));
            }
        } finally {
            Night.off();
        }
    }

    /** On a small phone every category tab shows its whole name (the tab strip scrolls). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void eachCategoryTabShowsItsWholeNameOnASmallScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        for (int i = 0; i < discover.binding.tabLayout.getTabCount(); i++) {
            TextView name = discover.binding.tabLayout.getTabAt(i).view.findViewById(R.id.tv);
            // The width the text needs when drawn with the view's own paint.
            float needed = name.getPaint().measureText(name.getText().toString());
            assertTrue(name.getText() + " gets " + name.getWidth() + "px of " + needed,
                    name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight() >= needed);
        }
    }

    /**
     * On a small screen the music card's background fills it and its title sits above the play
     * button; the lyrics card's background fills it too.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void musicAndLyricsCardsFillTheirCardAndKeepTheTitleClearOfPlay() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        View music = card(discover, WidgetTypeEnumPlus.MusicWidget);
        // The centre-crop image must cover the whole music card.
        assertFills(music, music.findViewById(R.id.img_center_crop));
        int[] title = new int[2], play = new int[2];
        View titleView = music.findViewById(R.id.music_title_tv), playView = music.findViewById(R.id.play_btn);
        titleView.getLocationInWindow(title);
        playView.getLocationInWindow(play);
        // Both views must have size, so a zero-height title cannot meet the next check by
        // accident.
        assertTrue(titleView.getWidth() > 0 && playView.getHeight() > 0);
        // Window y values: the title's bottom edge must be at or above the play button's top.
        assertTrue(title[1] + titleView.getHeight() <= play[1]);
        // by day its words are not the white of the card
        assertTrue(((TextView) titleView).getCurrentTextColor() != Color.WHITE);

        View lyrics = card(discover, WidgetTypeEnumPlus.LyricsWidget);
        // The lyrics card's bg_layout must cover the whole card.
        assertFills(lyrics, lyrics.findViewById(R.id.bg_layout));
    }

    /**
     * On a small screen by day, the catalogue cards' words read whole on what their previews draw under
     * them: the lunar calendar's lunar date and week line on
     * its default picture, the sentence card's and the bubble text card's white words on the white card, the
     * birthday countdown's sample title, day count and age beside its "days" (the count apart from it),
     * life progress's "Today" row, the lunar calendar's first 宜 row and first 忌 row under its date; a long card
     * name ("Birthday countdown") reads whole over two lines, and longer ones ("UnionPay quick launch #1", "#2",
     * "System functions panel") whole over more.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardsWordsReadWhole() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverFragment discover = open(activity);
        // Each row pairs a kind with the ids of the words checked on its card.
        Object[][] cards = {
                {WidgetTypeEnumPlus.CalendarLunar2x2Widget, new int[]{R.id.month, R.id.week}},
                {WidgetTypeEnumPlus.CardSentenceWidget, new int[]{R.id.content_left_tv, R.id.author_right_tv}},
                {WidgetTypeEnumPlus.BubbleTextWidget, new int[]{R.id.chat_content}},
                {WidgetTypeEnumPlus.BirthdayCountTimeWidget, new int[]{R.id.time_name_tv, R.id.day_num_tv, R.id.time_detail_tv}},
                {WidgetTypeEnumPlus.LifeProgressWidget, new int[]{R.id.day_title_tv, R.id.day_tv}},
        };
        for (Object[] kind : cards) {
            View card = card(discover, (WidgetTypeEnumPlus) kind[0]);
            for (int id : (int[]) kind[1]) {
                TextView words = card.findViewById(id);
                Readable.assertRead(card, words);
                // assertWhole is checked as well as assertRead, so words must be both legible and
                // uncut.
                Readable.assertWhole(card, words);
            }
        }
        View birthday = card(discover, WidgetTypeEnumPlus.BirthdayCountTimeWidget);
        View count = birthday.findViewById(R.id.day_num_tv), days = birthday.findViewById(R.id.day_tv);
        // At least 2 px must separate the count's right edge from the days label's left edge; the
        // message gives both edges.
        assertTrue(count.getRight() + " " + days.getLeft(), days.getLeft() - count.getRight() >= 2);
        // The name sits beside the card view in its parent, not inside the card.
        TextView name = ((View) birthday.getParent()).findViewById(R.id.widget_name);
        assertNameWhole(birthday);
        // The birthday name needs exactly two lines.
        assertEquals(2, name.getLayout().getLineCount());
        // The lunar card's first rows are checked by the lunar calendar's own test helper.
        CalendarLunar2x2WidgetTest.assertFirstRowsRead(card(discover, WidgetTypeEnumPlus.CalendarLunar2x2Widget));
        // These three names are longer and only have to read whole, on any number of lines.
        for (WidgetTypeEnumPlus kind : new WidgetTypeEnumPlus[]{WidgetTypeEnumPlus.UpWalletQuickStart2x1Widget,
                WidgetTypeEnumPlus.UpWalletQuickStart2x2Widget, WidgetTypeEnumPlus.MultifunctionWidget}) {
            assertNameWhole(card(discover, kind));
        }
    }

    /**
     * On a small screen, clock #1's catalogue card has its hour and minute clocks read whole on its light dial by
     * day, at night, and at night with a light pair picked.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockCardsClocksReadOnItsDialEachLight() throws Exception {
        Night.eachLight(() -> {
            // A fresh activity is built inside the block, so every pass draws its card anew.
            View card = card(open(Robolectric.buildActivity(MainActivity.class).setup().get()), WidgetTypeEnumPlus.Clock1111Widget);
            // The current and next digits of both hour and minute are checked.
            for (int id : new int[]{R.id.hour, R.id.hour_next, R.id.minute, R.id.minute_next}) {
                Readable.assertRead(card, card.findViewById(id));
                Readable.assertWhole(card, card.findViewById(id));
            }
        });
    }

    /** Fails unless the name under the catalogue card reads whole, none of its lines cut short. */
    public static void assertNameWhole(View card) {
        // The name is looked up in the card's parent, where the catalogue lays it out.
        TextView name = ((View) card.getParent()).findViewById(R.id.widget_name);
        Readable.assertWhole((View) card.getParent(), name);
        for (int line = 0; line < name.getLayout().getLineCount(); line++) {
            // An ellipsis count of 0 on every line means no part of the name is cut short; the
            // message shows the full name.
            assertEquals(name.getText().toString(), 0, name.getLayout().getEllipsisCount(line));
        }
    }

    /**
     * The app at night (the phone at night, the app's Dark mode on), on a small screen: Home's "Search widgets"
     * reads on its light search box, and the birthday countdown's card on Discover has its sample words read on
     * its green picture.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void atNightHomesSearchAndTheBirthdayCardRead() throws Exception {
        Night.on();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Home is the page shown at start, so the container holds it with no tap.
            HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Readable.assertRead(activity.getWindow().getDecorView(), home.binding.searchHotLabel);
            // The Discover tab is opened from the same activity after Home has been checked.
            View birthday = card(open(activity), WidgetTypeEnumPlus.BirthdayCountTimeWidget);
            for (int id : new int[]{R.id.time_name_tv, R.id.day_num_tv, R.id.day_tv, R.id.time_detail_tv}) {
                Readable.assertRead(birthday, birthday.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }

    /**
     * On a small screen by day, at night with the default night colours and with a light night pair picked, the
     * block kinds' catalogue cards (random, clock, time count, text and sentence; as the chooser lists them) draw
     * their round card over the whole preview, and the random number and the text and sentence titles read on it.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockCardsWordsReadOnTheirCard() throws Exception {
        // Columns: the kind, the background that must fill its card, and the words checked on it;
        // an empty array means only the fill is checked.
        Object[][] cards = {
                {WidgetTypeEnumPlus.BlockRandomWidget, R.id.block_bg_img, new int[]{R.id.random_tv2}},
                {WidgetTypeEnumPlus.BlockClockWidget, R.id.block_bg_img, new int[0]},
                {WidgetTypeEnumPlus.BlockTimeWidget, R.id.block_bg_img, new int[0]},
                {WidgetTypeEnumPlus.BlockTextWidget, R.id.bg_img, new int[]{R.id.title_tv}},
                {WidgetTypeEnumPlus.BlockSentenceWidget, R.id.bg_img, new int[]{R.id.title_tv}},
        };
        Night.eachLight(() -> {
            // the chooser lists every kind, each on the card Discover draws
            WidgetChooseActivity chooser = Robolectric.buildActivity(WidgetChooseActivity.class, new Intent()).setup().get();
            // The chooser's fragment is the list presenter, and its view is the RecyclerView used
            // below.
            OrderPresenter kinds = (OrderPresenter) chooser.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
            for (Object[] kind : cards) {
                // The same card helper works on the chooser's list and adapter as on Discover's.
                View card = card((RecyclerView) kinds.getView(), kinds.adapter, (WidgetTypeEnumPlus) kind[0]);
                assertFills(card, card.findViewById((int) kind[1]));
                for (int id : (int[]) kind[2]) {
                    Readable.assertRead(card, card.findViewById(id));
                }
            }
        });
    }

    private static View card(DiscoverFragment discover, WidgetTypeEnumPlus kind) throws InterruptedException {
        // Uses Discover's list and adapter.
        return card(discover.binding.recyclerView, discover.adapter, kind);
    }

    /** The kind's catalogue card in the list (Discover's or the chooser's), scrolled to, once its preview is drawn in it. */
    public static View card(RecyclerView list, WidgetGridAdapter adapter, WidgetTypeEnumPlus kind) throws InterruptedException {
        int position = 0;
        // Scans from the top for the kind's ListItem with no bound, so a kind missing from the
        // list ends in an IndexOutOfBoundsException from get.
        while (!(adapter.items.get(position) instanceof ListItem) || ((ListItem) adapter.items.get(position)).widget != kind) {
            position++;
        }
        // Scrolling makes the list bind a holder at this position.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        WidgetGridAdapter.PreviewViewHolder card = (WidgetGridAdapter.PreviewViewHolder)
                list.findViewHolderForAdapterPosition(position);
        // the preview is drawn in the background
        for (int i = 0; i < 100 && card.binding.widgetViewer.binding.placeholder.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The card view is returned, not the holder, so callers look views up inside the card.
        return card.binding.cardView;
    }

    private static void assertFills(View card, View background) {
        int[] at = new int[2], cardAt = new int[2];
        background.getLocationInWindow(at);
        card.getLocationInWindow(cardAt);
        // A hidden background would match nothing on screen, so it must be shown.
        assertTrue(background.isShown());
        // Position and size are compared as one string, so a failure prints both. A card at 16,200
        // sized 144x144 gives "16,200 144x144", and its background must give the same.
        assertEquals(cardAt[0] + "," + cardAt[1] + " " + card.getWidth() + "x" + card.getHeight(),
                at[0] + "," + at[1] + " " + background.getWidth() + "x" + background.getHeight());
    }
}
