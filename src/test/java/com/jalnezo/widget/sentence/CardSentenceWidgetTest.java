/*
 * Exercises the sentence widgets on a simulated home screen while the Backend rule is in place.
 * The card shows a sentence and its author. A tap on the card ends in a toast saying a new
 * sentence was fetched, and a tap on the text puts sentence and author on the clipboard. The block
 * test hosts the slot in a plain activity and sends raw touch events, to see which view takes a
 * finger. The bubble and the chip are checked with their head picture on each of four sides, and
 * night is switched on inside try and off in finally.
 */
package com.jalnezo.widget.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ColorFeature;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

/**
 * The sentence card on the home screen: shows a sentence of its category from the back end, a tap
 * on the card fetches a new one, a tap on the text copies sentence and source.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSentenceWidgetTest {
    // the stand-in's only sentence of category "i" (poetry)
    private static final String MOON = "The bright moon rises over the sea; far apart, we share this moment.";
    /**
     * As a JUnit rule on an instance field, a fresh Backend wraps every test in this class.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * The card shows a sentence of its category and its author, which read on its card by day and at night (the
     * app's Dark mode on, the default night colours: the card takes the night background); at night a ground and
     * a word colour the user picks still win, and the words read on them. A tap on the card fetches a new
     * sentence, a tap on the sentence copies it with its author.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapFetchesASentenceAndTapOnTheTextCopiesIt() throws Exception {
        HomeScreen home = new HomeScreen();
        // Style value "i" chooses the category whose sentence is awaited below.
        home.place(CardSentenceWidget.class, new JsonBundle().putValue("hitokoto", "i"));
        // the card draws its text as HTML, spaces as no-break spaces
        home.awaitText(R.id.content_left_tv, MOON.replace(' ', '\u00a0'));
        // the author line is on the right by default
        home.awaitText(R.id.author_right_tv, "——\u00a0Zhang\u00a0Jiuling");
        home.assertRead(R.id.content_left_tv);
        home.assertRead(R.id.author_right_tv);

        home.tap(R.id.parent_layout);
        String updated = home.app.getString(R.string.appwidget_sentence_updated_sentence);
        // Alternates 50 ms sleeps with running queued main-thread work, up to 100 rounds (about 5
        // s), until the latest toast is the update message; the assertion after the loop fails if
        // it never came.
        for (int i = 0; i < 100 && !updated.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(updated, ShadowToast.getTextOfLatestToast());

        home.tap(R.id.content_left_tv);
        ClipboardManager clipboard = (ClipboardManager) home.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the sentence with ordinary spaces, unlike the no-break spaces it is drawn
        // with, then a newline and the author without the leading dashes.
        assertEquals(MOON + "\nZhang Jiuling", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        JsonBundle picked = new JsonBundle().putValue("hitokoto", "i");
        // Both colours are stored without an alpha byte; the check below expects the word colour
        // drawn fully opaque, so 0x5D4037 is read back as 0xFF5D4037.
        ColorFeature.putBgColor(picked, 0xFFF59D);
        FontColorFeature.saveFontColor(picked, 0x5D4037);
        Night.on();
        try {
            // First comes the default style, whose card takes the night background, then the style
            // with both colours picked, which must win over night.
            for (JsonBundle style : new JsonBundle[]{new JsonBundle().putValue("hitokoto", "i"), picked}) {
                HomeScreen night = new HomeScreen().place(CardSentenceWidget.class, style);
                night.awaitText(R.id.content_left_tv, MOON.replace(' ', '\u00a0'));
                night.assertRead(R.id.content_left_tv);
                night.assertRead(R.id.author_right_tv);
                if (style == picked) {
                    assertEquals(0xFF5D4037, ((TextView) night.shown(R.id.content_left_tv)).getCurrentTextColor());
                }
            }
        } finally {
            Night.off();
        }
    }

    /**
     * A finger on the block sentence's block, under its head picture and beside the words, fetches a
     * new sentence (the head picture, at its placeholder's size, covered the whole block and took it); the
     * words read on the block's background, which fills the slot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fingerOnTheBlockFetchesASentence() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(BlockSentenceWidget.class, new JsonBundle().putValue("hitokoto", "i"));
        View slot = home.await(v -> v.findViewById(R.id.title_tv) != null && HomeScreen.text(v, R.id.title_tv).startsWith("The"));
        Readable.assertRead(slot, (TextView) home.shown(slot, R.id.title_tv));
        // A bare activity hosts the slot at its measured size, so touch events pass through a real
        // view hierarchy and reach whichever view lies under the finger.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.setContentView(slot, new ViewGroup.LayoutParams(slot.getWidth(), slot.getHeight()));
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        // These are the window coordinates of the slot's top-left corner; they are added to the
        // offsets below because the touch goes to the decor view.
        slot.getLocationInWindow(at);
        // near the block's lower left corner, below the 48 dp head and left of the words
        float x = at[0] + slot.getWidth() * 0.1f, y = at[1] + slot.getHeight() * 0.85f;
        View screen = launcher.getWindow().getDecorView();
        // A down event, then an up event 50 ms later at the same point, makes a tap; the view that
        // claims it must be the block, not the head picture.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        ((ViewGroup) slot.getParent()).removeView(slot);
        // The tap's effect shows up as a started activity; building that activity from the very
        // intent the tap produced runs what the tap asked for.
        Intent started = shadowOf(home.app).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        // Advances the main looper's clock by 400 ms, so posts delayed by up to that much run
        // before the toast is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        String updated = home.app.getString(R.string.appwidget_sentence_updated_sentence);
        for (int i = 0; i < 100 && !updated.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(updated, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The bubble's and the chip's sentence copy it too, on a tap on their text beside the head picture,
     * with the head on each side (the design's direction row: left, right, top, bottom).
     */
    @Test
    public void bubbleAndChipTextCopiesTheSentence() throws Exception {
        // Gravity constants give the head picture's side; each side is tried for both kinds, eight
        // placements in all.
        for (int direction : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM}) {
            tapTextBesideHead(BubbleSentenceWidget.class, direction, R.id.chat_content, R.id.chat_img);
            tapTextBesideHead(ChipSentenceWidget.class, direction, R.id.content_tv, R.id.head_img);
        }
    }

    private static void tapTextBesideHead(Class<? extends WidgetBase> kind, int direction, int text, int head) throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is cleared first, so a clip left by an earlier placement cannot satisfy
        // the assertion at the end.
        clipboard.clearPrimaryClip();
        HomeScreen home = new HomeScreen().place(kind, new JsonBundle().putValue("hitokoto", "i")
                .putValue("left_right_top_bottom_direction", direction));
        View slot = home.await(v -> v.findViewById(text) != null && HomeScreen.text(v, text).startsWith("The\u00a0bright"));
        View content = home.shown(slot, text);
        View headImg = slot.findViewById(head);
        // getLeft/getTop bounds are relative to each view's parent; an overlap means a tap on the
        // text could land on the head picture instead.
        assertFalse(kind.getSimpleName() + " " + direction + ": the text lies under the head picture",
                Rect.intersects(new Rect(content.getLeft(), content.getTop(), content.getRight(), content.getBottom()),
                        new Rect(headImg.getLeft(), headImg.getTop(), headImg.getRight(), headImg.getBottom())));
        home.tap(text);
        assertEquals(MOON + "\nZhang Jiuling", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
