/*
 * Places the site-logo widget with its two texts, either given straight in the style or entered
 * through the design page's left and right text rows. Each row opens a dialog confirmed with its
 * positive button. The checks read both text views from the slot, and the readability check is
 * repeated in the design page's preview once that preview has been drawn.
 */
package com.jalnezo.widget.pr.site.logo;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonBundle;
import unnamed.LeftTextContentView;
import unnamed.RightTextContentSetting;

/** The site-logo widget shows its two texts side by side, the right one on its dark plate. */
@RunWith(RobolectricTestRunner.class)
public class PrSiteLogoWidgetTest {

    /** Both texts show side by side, and the right one reads on its dark plate in the slot and in the design page's preview. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsBothTextsAsALogo() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(PrSiteLogoWidget.class,
                new JsonBundle().putValue("left_text_content", "Dialog").putValue("right_text_content", "Widget"));
        View widget = home.awaitText(R.id.left_tv, "Dialog");
        assertEquals("Widget", HomeScreen.text(widget, R.id.right_tv));
        // assertRead judges the right text against what lies behind it in the slot, its dark
        // plate.
        home.assertRead(R.id.right_tv);
        WidgetDesignActivity page = new DesignPage(home).activity;
        // The preview fills in after the page opens, so the main looper is idled up to 100 times,
        // 50 ms apart, until the right text appears there.
        for (int i = 0; i < 100 && page.binding.wrapWidgetPreview.findViewById(R.id.right_tv) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The page's decor view supplies what lies behind the preview text.
        Readable.assertRead(page.getWindow().getDecorView(), page.binding.wrapWidgetPreview.findViewById(R.id.right_tv));
    }

    /** Texts entered with the design page's left and right text rows make the logo. */
    @Test
    public void textsEnteredOnTheDesignPageMakeTheLogo() throws Exception {
        HomeScreen home = new HomeScreen().place(PrSiteLogoWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        // enter finishes one row's dialog before the next row opens its own, so each dialog is the
        // latest one when it is read.
        enter(design.row(LeftTextContentView.class).binding.textContentLayout, "Open");
        enter(design.row(RightTextContentSetting.class).binding.textContentLayout, "Hub");
        // leave closes the page, after which the home screen redraws with the saved texts.
        design.leave();

        // each row saves on its own, so a redraw may show the left text before the right one
        home.await(v -> v.findViewById(R.id.left_tv) != null && "Open".equals(HomeScreen.text(v, R.id.left_tv))
                && "Hub".equals(HomeScreen.text(v, R.id.right_tv)));
    }

    /** Taps the text row and confirms the text in the dialog it opens. */
    private static void enter(View row, String text) {
        Tap.shown(row);
        // The dialog is taken as the latest one right after the tap, so rows must be entered one
        // at a time.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.color_code_et)).setText(text);
        // The positive button confirms the text and lets the row save it.
        Tap.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
