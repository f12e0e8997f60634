package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import com.google.gson.Gson;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class RssWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /** A feed URL in the style (as the design page saves it): refresh fetches it, parses it, stores its items and lists them. */
    @Test
    public void refreshFetchesTheFeedAndListsItsItems() throws Exception {
        String feed = backend.baseUrl() + "/static/sample-feed.xml";
        JsonBundle style = new JsonBundle().putValue("rss_links", new Gson().toJson(Collections.singletonList(feed)));
        HomeScreen home = new HomeScreen().place(RssWidget.class, style, R.id.list);

        assertEquals("First sample story", NewsWidgetsTest.firstRowText(home, R.id.rss_title, "First sample story"));
        assertEquals(2, ((RssWidget) home.widget).loadCachedEntities().size());
    }
}
