/*
 * Exercises the lyrics widget and the sentence manager it opens, working directly on the app's
 * database. Helpers insert categories and sentences, the widget is placed on a simulated home
 * screen, and its tap intent is built into a real LyricsActivity. From the manager, the tests
 * write a sentence, open the category drawer by its button and by a swipe, and long-press a
 * category, checking that each page, drawer and dialog reads. The @Before step clears the static
 * INSTANCE so every test gets its own database, and awaitMain polls for results that arrive later.
 */
package com.jalnezo.widget.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ColorFeature;
import unnamed.ItemInfo;
import unnamed.JsonBundle;

/**
 * The lyrics widget shows one of the user's own sentences. A tap opens the sentence manager, where
 * a new sentence is written (not with empty text); the widget then shows it. Set to refresh, a tap
 * draws again, only from the widget's category.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsWidgetTest {

    @Before
    public void newPhone() {
        // the app's database opens once per process: this phone has none yet
        AppDatabase.INSTANCE = null;
    }

    /**
     * Follows a write from end to end. It taps the widget and opens the manager from the started
     * intent, then opens the editor from a menu action. It saves with empty text, which is refused
     * with a toast, then saves with text, hands the result back, and refreshes the widget.
     */
    @Test
    public void aSentenceWrittenFromTheWidgetIsShownByIt() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(LyricsWidget.class, new JsonBundle(), R.id.content);
        home.tap(R.id.parent_layout);
        Intent open = shadowOf(home.app).getNextStartedActivity();
        assertEquals(LyricsActivity.class.getName(), open.getComponent().getClassName());
        LyricsActivity manager = Robolectric.buildActivity(LyricsActivity.class, open).setup().get();

        // Performs the menu action with id 0; the next line reads what it started from the
        // started-for-result queue.
        manager.binding.app.toolbar.getMenu().performIdentifierAction(0, 0);
        ShadowActivity.IntentForResult write = shadowOf(manager).getNextStartedActivityForResult();
        LyricsCreateActivity editor = Robolectric.buildActivity(LyricsCreateActivity.class, write.intent).setup().get();
        editor.binding.toolbar.getMenu().performIdentifierAction(0, 0);
        // Saving with empty text must show the prompt toast and leave the editor open.
        assertEquals(editor.getString(R.string.please_input_context), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        editor.binding.edittext.setText("Let it be");
        editor.binding.edittextFrom.setText("The Beatles");
        editor.binding.toolbar.getMenu().performIdentifierAction(0, 0);
        assertTrue(editor.isFinishing());
        // With text and source filled in, the editor finishes with RESULT_OK; its result intent is
        // not checked.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Robolectric does not deliver the result by itself, so it is handed to the manager with
        // the request's intent and no data.
        shadowOf(manager).receiveResult(write.intent, Activity.RESULT_OK, null);
        // A stored sentence's text lives in the item's url field, as the sentence helper below
        // stores it.
        awaitMain(() -> manager.adapter.items.size() == 1
                && "Let it be".equals(manager.adapter.items.get(0).target.url));

        // back on the home screen, the widget's next update draws the new sentence
        home.refresh(R.id.content);
        // Polls until both the text and the author line show the new sentence after the refresh.
        home.await(v -> "Let it be".equals(HomeScreen.text(v, R.id.content))
                && "The Beatles".equals(HomeScreen.text(v, R.id.author)));
    }

    @Test
    public void aTapDrawsAgainFromTheWidgetsCategoryOnly() throws Exception {
        // There are two categories, one left empty; the poem belongs to "poems" and the loose
        // sentence to none, so a widget set to "poems" must never draw the loose one.
        category("poems");
        category("empty");
        ItemInfo poem = sentence("poem", "The moon is bright", "poems");
        sentence("loose", "Not a poem", null);
        HomeScreen home = new HomeScreen();
        // With "lyrics_action" set to 0, the tap below is expected to draw again; the first test
        // shows that with the default style a tap opens the manager instead.
        home.place(LyricsWidget.class, new JsonBundle().putValue("category", "poems").putValue("lyrics_action", 0));
        home.awaitText(R.id.content, "The moon is bright");

        // The poem object is changed and inserted again, and the tap must then show the new text,
        // so the stored row for "poem" has to carry it.
        poem.url = "The stars are few";
        AppDatabase.getInstance().getSentenceCategoryDao().insert(poem);
        home.tap(R.id.parent_layout);
        home.awaitText(R.id.content, "The stars are few");

        // The widget is placed again with the empty category; the content must end up blank and
        // the author line gone.
        home.place(LyricsWidget.class, new JsonBundle().putValue("category", "empty"));
        home.await(v -> v.findViewById(R.id.content) != null && HomeScreen.text(v, R.id.content).isEmpty()
                && v.findViewById(R.id.author).getVisibility() == View.GONE);
    }

    /**
     * The lyric, its author and the quotation mark lie on the card and read on it, by day, at night and with a
     * light night pair picked; a colour picked on the design page's background tab draws the card in it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLyricReadsOnItsCard() throws Exception {
        ItemInfo song = sentence("song", "Let it be", null);
        // imagePath holds the author here, and the author view is awaited showing it.
        song.imagePath = "The Beatles";
        AppDatabase.getInstance().getSentenceCategoryDao().insert(song);
        Night.eachLight(() -> {
            HomeScreen home = new HomeScreen().place(LyricsWidget.class, new JsonBundle());
            View slot = home.await(v -> v.findViewById(R.id.author) != null && "The Beatles".equals(HomeScreen.text(v, R.id.author)));
            Readable.assertRead(slot, (TextView) home.shown(slot, R.id.content));
            Readable.assertRead(slot, (TextView) home.shown(slot, R.id.author));
            // A colour under the quotation mark that is at least half opaque (alpha 0x80 or more)
            // means the card is drawn there.
            assertTrue(home.colourUnder(R.id.quotation) >>> 24 >= 0x80);
            // the slot on the launcher's screen, where its quotation mark is seen
            Robolectric.buildActivity(Activity.class).setup().get().setContentView(slot, new ViewGroup.LayoutParams(slot.getWidth(), slot.getHeight()));
            Readable.assertSeen(slot, slot.findViewById(R.id.quotation));
        });

        HomeScreen home = new HomeScreen().place(LyricsWidget.class, new JsonBundle(), R.id.content);
        DesignPage design = new DesignPage(home);
        // the palette: white, grey, black, ...
        RecyclerView swatches = design.row(ColorFeature.class).binding.colorPicker.findViewById(R.id.recyclerView);
        // Index 2 is the third swatch, black in the palette order noted above, so the card must
        // turn Color.BLACK.
        Tap.shown(swatches.getChildAt(2));
        design.leave();
        home.await(v -> home.colourUnder(R.id.content) == Color.BLACK);
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the sentence manager's light page reads: its
     * bar's category (All) and a sentence's text and author; so does a category's delete question, its check box
     * on the question's light panel (Modify and Delete are read in aCategorysModifyAndDeleteReadOnTheirButtons).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSentenceManagerReadsAtNight() throws Exception {
        category("poems");
        ItemInfo song = sentence("song", "Let it be", null);
        song.imagePath = "The Beatles";
        AppDatabase.getInstance().getSentenceCategoryDao().insert(song);
        Night.on();
        try {
            HomeScreen home = new HomeScreen();
            home.place(LyricsWidget.class, new JsonBundle(), R.id.content);
            home.tap(R.id.parent_layout);
            LyricsActivity manager = Robolectric.buildActivity(LyricsActivity.class, shadowOf(home.app).getNextStartedActivity()).setup().get();
            awaitMain(() -> manager.adapter.items.size() == 1);
            View page = manager.getWindow().getDecorView();
            // The bar's title view is found by its text, All, among the toolbar's children.
            Readable.assertRead(page, title(manager.binding.app.toolbar, manager.getString(R.string.all)));
            View row = manager.binding.app.lyricsRecyclerView.getChildAt(0);
            Readable.assertRead(page, (TextView) row.findViewById(R.id.title));
            Readable.assertRead(page, (TextView) row.findViewById(R.id.from));
            // the drawer's third row (after All categories and Uncategorized) is the stored category
            awaitMain(() -> manager.categoryAdapter.items.size() == 3);
            // A long press on the stored category's row opens the Modify/Delete choices; tapping
            // Delete then makes the question the latest dialog.
            manager.binding.nav.recyclerView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
            ShadowLooper.idleMainLooper();
            Dialog choices = ShadowDialog.getLatestDialog();
            Tap.shown(choices.findViewById(R.id.delete));
            Dialog question = ShadowDialog.getLatestDialog();
            // its words, apart from the box it draws beside them
            Readable.assertReadOnItsGround(question.getWindow().getDecorView(), question.findViewById(R.id.checkbox));
        } finally {
            Night.off();
        }
    }

    /**
     * The category drawer that the bar's button opens has a ground of its own over the dimmed page: its title (All
     * categories) and its rows read on it (4.5:1), by day, at night and with a light night pair picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCategoryDrawerReadsOnItsOwnGround() throws Exception {
        category("poems");
        Night.eachLight(() -> {
            LyricsActivity manager = drawerOpened();
            View page = manager.getWindow().getDecorView();
            Readable.assertRead(page, title(manager.binding.nav.toolbar, manager.getString(R.string.all_category)), 4.5);
            // Adapter position 2 is the stored category, after All categories and Uncategorized.
            View row = manager.binding.nav.recyclerView.findViewHolderForAdapterPosition(2).itemView;
            Readable.assertRead(page, (TextView) row.findViewById(R.id.title), 4.5);
            Readable.assertRead(page, (TextView) row.findViewById(R.id.count), 4.5);
        });
    }

    /**
     * A long press on a stored category in the drawer offers Modify and Delete: each word reads on its button's
     * light ground (3.5:1), by day, at night and with a light night pair picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCategorysModifyAndDeleteReadOnTheirButtons() throws Exception {
        category("poems");
        Night.eachLight(() -> {
            LyricsActivity manager = drawerOpened();
            manager.binding.nav.recyclerView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
            ShadowLooper.idleMainLooper();
            Dialog choices = ShadowDialog.getLatestDialog();
            // Each choice is a group whose first child is its word; that TextView is checked
            // against the dialog's own window.
            Readable.assertRead(choices.getWindow().getDecorView(), (TextView) ((ViewGroup) choices.findViewById(R.id.modify)).getChildAt(0), 3.5);
            Readable.assertRead(choices.getWindow().getDecorView(), (TextView) ((ViewGroup) choices.findViewById(R.id.delete)).getChildAt(0), 3.5);
            // Dismissed before the block ends, so no dialog is left open for the next lighting
            // pass.
            choices.dismiss();
        });
    }

    /** A slow swipe to the right over the sentence list drags the category drawer open. */
    @Test
    public void aSlowSwipeOverTheListOpensTheDrawer() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(LyricsWidget.class, new JsonBundle(), R.id.content);
        home.tap(R.id.parent_layout);
        LyricsActivity manager = Robolectric.buildActivity(LyricsActivity.class, shadowOf(home.app).getNextStartedActivity()).setup().get();
        View drawer = manager.binding.drawerLayout;
        // The touch starts 20 px from the left edge at mid-height.
        float y = drawer.getHeight() / 2f;
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        // 3 px a frame
        for (int i = 1; i <= 70; i++) {
            // There are 70 moves 16 ms apart, 3 px each: 20 + 70 × 3 = 230, the x of the up event,
            // reached after about 1.1 s.
            drawer.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, 20 + i * 3, y, 0));
        }
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 71 * 16, MotionEvent.ACTION_UP, 230, y, 0));
        // Lets a second of queued main-looper work run, then calls computeScroll once more so the
        // scroll position is current before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        manager.binding.drawerLayout.computeScroll();
        // The drawer counts as open when scrollX equals the negative of maxScroll.
        assertEquals(-manager.binding.drawerLayout.maxScroll, drawer.getScrollX());
    }

    /** The sentence manager as the widget's tap opens it (one stored category), its drawer opened by the bar's button. */
    private static LyricsActivity drawerOpened() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(LyricsWidget.class, new JsonBundle(), R.id.content);
        home.tap(R.id.parent_layout);
        LyricsActivity manager = Robolectric.buildActivity(LyricsActivity.class, shadowOf(home.app).getNextStartedActivity()).setup().get();
        // All categories, Uncategorized and the stored one
        awaitMain(() -> manager.categoryAdapter.items.size() == 3);
        ViewGroup bar = manager.binding.app.toolbar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Taps every ImageButton child of the bar; the assertion below requires one of them to
            // have opened the drawer.
            if (bar.getChildAt(i) instanceof ImageButton) {
                Tap.shown(bar.getChildAt(i));
            }
        }
        // the screen's frames slide the drawer out
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        manager.binding.drawerLayout.computeScroll();
        assertEquals(-manager.binding.drawerLayout.maxScroll, manager.binding.drawerLayout.getScrollX());
        return manager;
    }

    /** The toolbar's title view, showing these words. */
    private static TextView title(ViewGroup toolbar, String words) {
        // Returns the first TextView child whose text matches exactly; when none does, it throws
        // an AssertionError naming the words, so a missing title fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && words.equals(((TextView) toolbar.getChildAt(i)).getText().toString())) {
                return (TextView) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no title '" + words + "' on the bar");
    }

    /**
     * Stores a category whose id and title are both the given string, through getSentenceDao,
     * which is the DAO that takes categories.
     */
    private static void category(String id) {
        SentenceCategoryEntity category = new SentenceCategoryEntity();
        category.id = id;
        category.title = id;
        AppDatabase.getInstance().getSentenceDao().insert(category);
    }

    /**
     * Stores a sentence with the id in title, the text in url and the category id in content (null
     * for none), through getSentenceCategoryDao; the item is returned so a test can change it and
     * insert it again.
     */
    private static ItemInfo sentence(String id, String text, String categoryId) {
        ItemInfo sentence = new ItemInfo();
        sentence.title = id;
        sentence.url = text;
        sentence.content = categoryId;
        AppDatabase.getInstance().getSentenceCategoryDao().insert(sentence);
        return sentence;
    }

    /**
     * Polls up to 100 rounds, each running queued main-thread work and then sleeping 50 ms (about
     * 5 s in all), and asserts the check at the end, so a condition that never comes true fails
     * here.
     */
    private static void awaitMain(BooleanSupplier check) throws Exception {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(check.getAsBoolean());
    }
}
