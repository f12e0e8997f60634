package com.jalnezo.widget.pr.site.logo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

/** The site-logo widget shows its two texts side by side, the right one on its dark plate. */
@RunWith(RobolectricTestRunner.class)
public class PrSiteLogoWidgetTest {

    @Test
    public void showsBothTextsAsALogo() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(PrSiteLogoWidget.class,
                new JsonBundle().putValue("left_text_content", "Dialog").putValue("right_text_content", "Widget"));
        View widget = home.awaitText(R.id.left_tv, "Dialog");
        assertEquals("Widget", HomeScreen.text(widget, R.id.right_tv));
    }
}
