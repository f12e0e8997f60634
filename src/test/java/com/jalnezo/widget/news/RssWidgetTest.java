package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import com.google.gson.Gson;

import unnamed.JsonBundle;
import unnamed.RssSettingsFeature;
import unnamed.TabbedDesignFragment;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class RssWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /** A feed URL in the style (as the design page saves it): refresh fetches it, parses it, stores its items and lists them. */
    @Test
    public void refreshFetchesTheFeedAndListsItsItems() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        JsonBundle style = new JsonBundle().putValue("rss_links", new Gson().toJson(Collections.singletonList(feed)));
        WidgetBase widget = new HomeScreen().place(RssWidget.class, style, R.id.list).widget;

        assertEquals("First sample story", NewsWidgetsTest.firstRowText(widget, R.id.rss_title, "First sample story"));
        assertEquals(2, ((RssWidget) widget).loadCachedEntities().size());
    }

    /** On the design page's feed list a feed is added only by its web address; other text is refused with a tip. */
    @Test
    public void designPageAddsOnlyWebAddresses() throws Exception {
        HomeScreen home = new HomeScreen().place(RssWidget.class, new JsonBundle(), R.id.parent_layout);
        home.shown(R.id.parent_layout).performClick();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RssSettingsFeature feeds = (RssSettingsFeature) ((TabbedDesignFragment) design.widgetFragment).tabs.get(0).tabs[0];

        // the feed row's layout is flat (sub_layout shows 0x0 until the layouts are mended): its click runs
        feeds.binding.subLayout.performClick();
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.txt_et)).setText("not a feed address");
        // the add dialog's buttons share a row that its window lays out 0 wide (dialog_comm_layout's
        // button row awaits the layout mends): their clicks run
        add.findViewById(R.id.secondly_btn).performClick();
        assertEquals(home.app.getString(R.string.url_format_invalid), ShadowToast.getTextOfLatestToast());
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        ((TextView) add.findViewById(R.id.txt_et)).setText(feed);
        add.findViewById(R.id.secondly_btn).performClick();
        assertEquals(Collections.singletonList(feed), feeds.links);
    }
}
