package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import com.google.gson.Gson;

import unnamed.JsonBundle;
import unnamed.RssSettingsFeature;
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

    /** A feed subscribed with the design page's subscription row (added to the list, the list saved) is listed. */
    @Test
    public void aFeedSubscribedOnTheDesignPageIsListed() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        HomeScreen home = new HomeScreen().place(RssWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        Tap.shown(design.row(RssSettingsFeature.class).binding.subLayout);
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.first_btn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText(feed);
        add.findViewById(R.id.secondly_btn).performClick();
        list.findViewById(R.id.secondly_btn).performClick();
        design.leave();

        assertEquals("First sample story", NewsWidgetsTest.firstRowText(home.widget, R.id.rss_title, "First sample story"));
    }
}
