package com.jalnezo.widget.pr.site.logo;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonBundle;
import unnamed.LeftTextContentView;
import unnamed.RightTextContentSetting;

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

    /** Texts entered with the design page's left and right text rows make the logo. */
    @Test
    public void textsEnteredOnTheDesignPageMakeTheLogo() throws Exception {
        HomeScreen home = new HomeScreen().place(PrSiteLogoWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        enter(design.row(LeftTextContentView.class).binding.textContentLayout, "Open");
        enter(design.row(RightTextContentSetting.class).binding.textContentLayout, "Hub");
        design.leave();

        View widget = home.awaitText(R.id.left_tv, "Open");
        assertEquals("Hub", HomeScreen.text(widget, R.id.right_tv));
    }

    /** Taps the text row and confirms the text in the dialog it opens. */
    private static void enter(View row, String text) {
        Tap.shown(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.color_code_et)).setText(text);
        Tap.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
