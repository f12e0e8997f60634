/*
 * Robolectric tests for the parcel chip widget on a simulated home screen. One test goes from the
 * empty chip, through its design page and the number dialog, back to the chip and the tracking
 * intent its tap starts. The others check the chip's layout on each of four sides and that a
 * picked background colour is painted behind the head picture and the text. Each test places a
 * fresh widget with a JsonBundle of style values and waits on the rendered slot. The main looper
 * must be idled between steps that post work.
 */
package com.jalnezo.widget.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.usage.stats.ChipUsageStatsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonBundle;
import unnamed.TabbedDesignFragment;

/**
 * The parcel chip placed without a tracking number asks for one: a tap opens its design page,
 * where the number is entered; the chip then shows its text and a tap opens the parcel's tracking
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChipExpressWidgetTest {

    /** Waits until the chip shows the text (the chip draws its spaces as no-break spaces). */
    private static void awaitChip(HomeScreen home, String text) throws Exception {
        // The check fails until content_tv exists, so await keeps polling a slot that is not drawn
        // yet. Mapping U+00A0 back to a space lets callers pass the resource string as written.
        home.await(v -> v.findViewById(R.id.content_tv) != null
                && text.equals(HomeScreen.text(v, R.id.content_tv).replace('\u00a0', ' ')));
    }

    @Test
    public void aNumberEnteredOnTheDesignPageIsTracked() throws Exception {
        // An empty JsonBundle holds no tracking number, so the chip shows the not_express_num_tip
        // prompt awaited next.
        HomeScreen home = new HomeScreen().place(ChipExpressWidget.class, new JsonBundle());
        awaitChip(home, home.app.getString(R.string.not_express_num_tip));

        // The intent the click starts is read from the application's shadow and used to build the
        // design activity. The page therefore opens with whatever extras the chip put on it.
        home.shown(R.id.chip_layout).performClick();
        ActivityController<WidgetDesignActivity> design = Robolectric.buildActivity(WidgetDesignActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup();
        // Idling lets the page's posted setup finish, so widgetFragment and its tabs exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the page's tab named after the parcel holds the number
        TabbedDesignFragment page = (TabbedDesignFragment) design.get().widgetFragment;
        // The parcel tab is taken to be the last one; the title assertion below guards that
        // assumption.
        int tab = page.tabs.size() - 1;
        assertEquals(home.app.getString(R.string.design_express), page.tabs.get(tab).title);
        // swiped to the tab's page (a tap on the tab scrolls there in frames Robolectric never draws)
        page.binding.viewPager.setCurrentItem(tab, false);
        // Idle again so the selected page is attached and its view holds input_btn.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.shown(page.tabs.get(tab).getView().findViewById(R.id.input_btn));
        // The input button opens a dialog, and getLatestDialog returns the most recently shown
        // one, which is that dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.txt_et)).setText("SF123");
        // Confirming only sets the number; the style is saved later, when the activity pauses and
        // stops.
        Tap.shown(input.findViewById(R.id.secondly_btn));
        // leaving the design page saves the style
        design.pause().stop();

        // Once the style is saved, the chip's text changes from the prompt to the design_express
        // string.
        awaitChip(home, home.app.getString(R.string.design_express));
        home.tap(R.id.chip_layout);
        Intent tracking = shadowOf(home.app).getNextStartedActivity();
        // The entered number comes back as the value of the tracking URI's nu query parameter.
        assertEquals("SF123", tracking.getData().getQueryParameter("nu"));
    }

    /** On each side of the chip its text stands beside the head picture, not under it. */
    @Test
    public void textBesideTheHeadOnEachSide() throws Exception {
        // Each Gravity constant is stored under left_right_top_bottom_direction, so each pass lays
        // the chip out for one side.
        for (int direction : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM}) {
            HomeScreen home = new HomeScreen().place(ChipExpressWidget.class,
                    new JsonBundle().putValue("left_right_top_bottom_direction", direction));
            awaitChip(home, home.app.getString(R.string.not_express_num_tip));
            View text = home.shown(R.id.content_tv), head = home.shown(R.id.head_img);
            // Rect.intersect is true only when the two areas overlap with positive size, so text
            // and head that merely touch at an edge still pass. It also shrinks the receiving
            // rectangle, which is thrown away here.
            assertFalse(new Rect(text.getLeft(), text.getTop(), text.getRight(), text.getBottom())
                    .intersect(head.getLeft(), head.getTop(), head.getRight(), head.getBottom()));
        }
    }

    /**
     * A colour picked for the parcel chip (on each side) and for the usage chip is drawn behind the
     * chip's head and text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedColourBehindHeadAndText() throws Exception {
        for (int direction : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM}) {
            assertPinkBehindHeadAndText(new HomeScreen().place(ChipExpressWidget.class, new JsonBundle()
                    .putValue("bg", "color://#FF3366").putValue("left_right_top_bottom_direction", direction), R.id.head_img));
        }
        // The usage stats chip uses the same view ids, so the same helper checks it with the same
        // colour.
        assertPinkBehindHeadAndText(new HomeScreen().place(ChipUsageStatsWidget.class,
                new JsonBundle().putValue("bg", "color://#FF3366"), R.id.head_img));
    }

    /**
     * The background view must cover both the head and the text and paint the picked colour at its
     * centre.
     */
    private static void assertPinkBehindHeadAndText(HomeScreen home) {
        View bg = home.shown(R.id.chip_bg_img), head = home.shown(R.id.head_img), text = home.shown(R.id.content_tv);
        Rect behind = new Rect(bg.getLeft(), bg.getTop(), bg.getRight(), bg.getBottom());
        // Rect.contains with four ints is true only when the given rectangle lies wholly inside,
        // edges included.
        assertTrue(behind.contains(head.getLeft(), head.getTop(), head.getRight(), head.getBottom()));
        assertTrue(behind.contains(text.getLeft(), text.getTop(), text.getRight(), text.getBottom()));
        // Rendering the view into a bitmap of its own size gives real pixels, which the test's
        // NATIVE graphics mode provides.
        Bitmap drawn = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        bg.draw(new Canvas(drawn));
        // The centre pixel is sampled; as an int, #FF3366 with full alpha is 0xFFFF3366.
        assertEquals(0xFFFF3366, drawn.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
    }
}
