/*
 * Drives RssWidget and CardRssWidget through the shared Backend, which serves the sample feed, and
 * through the HomeScreen and DesignPage helpers, which place a widget and open its design page. A
 * feed reaches the widget in one of two ways: as a JSON list stored under "rss_links" in the style
 * bundle, or by typing its address into the subscription dialogs. Either way, the check ends by
 * reading the first list row for the feed's first story. The night checks switch the app's dark
 * mode on through Night and turn it off in a finally block, so a failed assertion still leaves the
 * mode off for whatever runs next.
 */
package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import com.google.gson.Gson;

import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.RssSettingsFeature;

@RunWith(RobolectricTestRunner.class)
public class RssWidgetTest {

    /**
     * As a class rule, one Backend serves every method here; each method builds the feed address
     * from its baseUrl rather than a fixed host.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** A feed URL in the style (as the design page saves it): refresh fetches it, parses it, stores its items and lists them. */
    @Test
    public void refreshFetchesTheFeedAndListsItsItems() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        // The style keeps the feed list as a JSON array string, the form the design page saves;
        // Gson turns the one-element list into an array with one address.
        JsonBundle style = new JsonBundle().putValue("rss_links", new Gson().toJson(Collections.singletonList(feed)));
        HomeScreen home = new HomeScreen().place(RssWidget.class, style, R.id.list);

        // firstRowText is handed both the row's text id and the expected title, and the equality
        // check confirms the row ended up with exactly that text.
        assertEquals("First sample story", NewsWidgetsTest.firstRowText(home, R.id.rss_title, "First sample story"));
        // Two cached entities means refresh stored both items of the sample feed, not only the row
        // on screen.
        assertEquals(2, ((RssWidget) home.widget).loadCachedEntities().size());
    }

    /**
     * A feed subscribed with the design page's subscription row is added only by its web address
     * (other text is refused with a tip), saved with the list, and listed by the widget.
     */
    @Test
    public void aFeedSubscribedOnTheDesignPageIsListed() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        HomeScreen home = new HomeScreen().place(RssWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        // design.row finds the subscription row by its feature class; its links field holds the
        // list the page will save.
        RssSettingsFeature feeds = design.row(RssSettingsFeature.class);
        Tap.shown(feeds.binding.subLayout);
        // Each dialog is taken as the latest one right after the tap that opened it, so the list
        // must be captured before its first button opens the Add dialog.
        Dialog list = ShadowDialog.getLatestDialog();
        Tap.shown(list.findViewById(R.id.first_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText("not a feed address");
        // The second button confirms; text that is not a web address is refused with the
        // invalid-format toast.
        Tap.shown(add.findViewById(R.id.secondly_btn));
        assertEquals(home.app.getString(R.string.url_format_invalid), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.txt_et)).setText(feed);
        Tap.shown(add.findViewById(R.id.secondly_btn));
        // The list holds exactly the one address, so the refused text left no entry behind.
        assertEquals(Collections.singletonList(feed), feeds.links);
        assertEquals(home.app.getString(R.string.screens_delete), Label.over(list.findViewById(R.id.del_btn)).getText().toString());
        // The list dialog's second button closes it, and design.leave then saves the style, so the
        // home screen redraws with the new feed.
        Tap.shown(list.findViewById(R.id.secondly_btn));
        design.leave();

        // The same first-row check as the style-fed case, now reached only through the saved
        // subscription.
        assertEquals("First sample story", NewsWidgetsTest.firstRowText(home, R.id.rss_title, "First sample story"));
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the subscription dialogs read on their light
     * panel: the list's title, its Recommended feeds, a feed's number and address, the Add dialog's title and the
     * address typed into it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subscriptionDialogsReadAtNight() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        JsonBundle style = new JsonBundle().putValue("rss_links", new Gson().toJson(Collections.singletonList(feed)));
        Night.on();
        try {
            DesignPage design = new DesignPage(new HomeScreen().place(RssWidget.class, style));
            Tap.shown(design.row(RssSettingsFeature.class).binding.subLayout);
            Dialog list = ShadowDialog.getLatestDialog();
            // The ids cover the list's title, its Recommended button, and the first entry's number
            // and address; each is judged against the dialog's decor view, which supplies the
            // panel behind the text.
            for (int id : new int[]{R.id.title, R.id.title_btn, R.id.num_tv, R.id.title_tv}) {
                Readable.assertRead(list.getWindow().getDecorView(), (TextView) list.findViewById(id));
            }
            Tap.shown(list.findViewById(R.id.first_btn));
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.txt_et)).setText(feed);
            for (int id : new int[]{R.id.title, R.id.txt_et}) {
                Readable.assertRead(add.getWindow().getDecorView(), (TextView) add.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }

    /**
     * By day and at night (the app's Dark mode on, the default night colours) each story's row, as the launcher
     * fills the list, reads on the card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storyRowsReadByDayAndAtNight() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        JsonBundle style = new JsonBundle().putValue("rss_links", new Gson().toJson(Collections.singletonList(feed)));
        try {
            // One pass by day and one at night, each with a fresh HomeScreen, so the rows are
            // inflated under the mode just set.
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                HomeScreen home = new HomeScreen().place(RssWidget.class, style, R.id.list);
                assertEquals("First sample story", NewsWidgetsTest.firstRowText(home, R.id.rss_title, "First sample story"));
                // Both story rows of the sample feed are checked, not only the first.
                for (int i = 0; i < 2; i++) {
                    View row = home.row(R.id.list, i);
                    // getRootView gives the card behind the row, against which Readable judges the
                    // title.
                    Readable.assertRead(row.getRootView(), row.findViewById(R.id.rss_title));
                }
            }
        } finally {
            Night.off();
        }
    }

    /** The RSS card with no feed shows its whole title: the refresh button stands beside it, not over its end. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardWithNoFeedKeepsRefreshOffItsTitle() throws Exception {
        // Placing with the empty layout id targets the card's no-feed state.
        HomeScreen home = new HomeScreen().place(CardRssWidget.class, new JsonBundle(), R.id.card_rss_empty_layout);
        // Rect.intersects is true for any overlap of positive area, so even a sliver of the button
        // over the title fails; merely touching edges pass.
        assertFalse(Rect.intersects(onSlot(home, R.id.rss_title), onSlot(home, R.id.refresh_data_btn)));
    }

    /** The RSS card's design page offers no font size row: the card's stories keep their layout's size. */
    @Test
    public void cardsPageOffersNoFontSize() {
        DesignPage design = new DesignPage(new HomeScreen().place(CardRssWidget.class, new JsonBundle()));
        // design.row throws AssertionError when the page has no row of that class, so this proves
        // the FontColor row is absent.
        assertThrows(AssertionError.class, () -> design.row(FontColor.class));
        // Finding FontColorFeature's row shows the page did open with its colour row, so the throw
        // above is not caused by an empty page.
        design.row(FontColorFeature.class);
    }

    /** Where the view with this id lies on its slot, laid out at the kind's cells. */
    private static Rect onSlot(HomeScreen home, int id) {
        // The slot is the placed widget's whole view, and shown finds the child with this id
        // inside it.
        View slot = home.view(), view = home.shown(slot, id);
        Rect where = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) slot).offsetDescendantRectToMyCoords(view, where);
        return where;
    }
}
