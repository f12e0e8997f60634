/*
 * Checks the web page widget with and without an address in its style. With an address, a page is
 * written to a local file and its file URL is stored under string_0. The test then waits for the
 * widget's WebView to be created and reads the last URL it loaded. Without an address, it checks
 * the tip text and that a tap opens the design page.
 */
package com.jalnezo.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;

import unnamed.JsonBundle;

/**
 * The web page widget, placed with an address, hides its "set an address" tip and loads the page
 * off screen (Robolectric's WebView loads nothing, so the page's picture is not checked).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewWidgetTest {

    @Test
    public void loadsTheConfiguredPageOffScreen() throws Exception {
        HomeScreen home = new HomeScreen();
        File page = new File(home.app.getFilesDir(), "page.html");
        try (FileWriter out = new FileWriter(page)) {
            out.write("<html><body>hello</body></html>");
        }
        String url = "file://" + page.getAbsolutePath();
        home.place(WebViewWidget.class, new JsonBundle().putValue("string_0", url));
        View widget = home.await(v -> v.findViewById(R.id.web_view_img) != null);
        // Once the page picture's view is rendered, the tip layout must be gone.
        assertEquals(View.GONE, widget.findViewById(R.id.tip_layout).getVisibility());

        WebViewWidget web = (WebViewWidget) home.widget;
        // webView is set asynchronously, so the field is polled up to 100 times, 50 ms apart, with
        // the main looper idled each time.
        for (int i = 0; i < 100 && web.webView == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    /** Without an address the widget says how to set one, and a tap on it opens its design page. */
    @Test
    public void withoutAnAddressTheTipSaysToEnterOneAndATapOpensTheDesignPage() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(WebViewWidget.class, new JsonBundle(), R.id.tip_layout);
        assertEquals("Tap to enter a page's address; the round buttons refresh its picture", home.text(R.id.tip_word));
        home.shown(R.id.tip_word);

        // The tap goes to the whole widget, not only the tip, and must start WidgetDesignActivity.
        home.shown(R.id.parent_layout).performClick();
        assertEquals(WidgetDesignActivity.class.getName(),
                shadowOf(home.app).getNextStartedActivity().getComponent().getClassName());
    }
}
