/*
 * Exercises the widget search screen in Robolectric with native graphics, so chip widths and rows
 * come from real text measurement. Hot-word chips fill the input, and a search runs a
 * case-insensitive match whose first preview sits at adapter position 1; a preview opens
 * WidgetDesignActivity. The history pool lists searched words newest first and shows only while
 * the input is empty. Its row positions are worked out from historyPool's itemHeight and
 * verticalSpacing. The last test checks the Cancel of both search screens on a small screen.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;
import com.dalsatec.core.BaseApplication;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.WidgetGridAdapter;

/**
 * The widget search screen: hot words, results and the search history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn, most a row of their own
public class SearchActivityTest {

    /**
     * Idles the main looper before each 50 ms sleep, up to 100 times, then fails if the condition
     * still doesn't hold. Idling first lets a result that is already posted pass on the first
     * round.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Chips in both pools carry their word in the TextView with id tv.
     */
    private static String word(View chip) {
        return ((TextView) chip.findViewById(R.id.tv)).getText().toString();
    }

    /**
     * Reads the history chips in child order, so index 0 is the newest word and a word that is
     * absent gives indexOf -1.
     */
    private static List<String> history(SearchActivity search) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < search.binding.historyPool.getChildCount(); i++) {
            words.add(word(search.binding.historyPool.getChildAt(i)));
        }
        return words;
    }

    /** The last hot word, scrolled to and tapped, is searched: the kind it names is listed, and picking it opens its design. */
    @Test
    public void hotWordIsSearchedAndTheResultOpensItsDesign() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View hot = search.binding.hotPool.getChildAt(search.binding.hotPool.getChildCount() - 1);
        String name = word(hot);
        Tap.shown(hot);
        assertEquals(name, search.binding.input.getText().toString());
        assertEquals(View.GONE, search.binding.hotSearchBox.getVisibility());

        // Idling lets the result list bind its views, so findViewHolderForAdapterPosition(1)
        // returns a holder instead of null.
        ShadowLooper.idleMainLooper();
        WidgetGridAdapter.PreviewViewHolder result = (WidgetGridAdapter.PreviewViewHolder)
                search.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(name, result.binding.widgetName.getText().toString());
        Tap.shown(result.binding.clickLayout);
        assertEquals(WidgetDesignActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Searched words join the history, newest first, shown once the input is cleared (not under
     * the results); a word past the third row is searched when tapped; clearing the history empties it.
     */
    @Test
    public void searchedWordIsKeptInTheHistoryUntilCleared() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String name = word(search.binding.hotPool.getChildAt(1));
        Tap.shown(search.binding.hotPool.getChildAt(1));
        // Label.tap returns the label read on the clear button and taps it; the input being empty
        // afterwards shows the tap landed.
        assertEquals(search.getString(R.string.screens_clear), Label.tap(search.binding.inputClear));
        assertEquals("", search.binding.input.getText().toString());
        // The history box appears only once the input is empty, and the word joins the pool later,
        // hence the wait.
        await(() -> search.binding.historyBox.getVisibility() == View.VISIBLE && history(search).contains(name));

        String newest = word(search.binding.hotPool.getChildAt(2));
        Tap.shown(search.binding.hotPool.getChildAt(2));
        // the history's work in the background is done
        AtomicBoolean done = new AtomicBoolean();
        // A marker posted to the same background poster with no delay. Waiting for it before the
        // GONE check keeps that check from running ahead of the history work started by the
        // search.
        BaseApplication.postToBackground(() -> done.set(true), 0L);
        await(done::get);
        // With a search just done, the input holds the word, so the history box stays hidden under
        // the results.
        assertEquals(View.GONE, search.binding.historyBox.getVisibility());
        Tap.shown(search.binding.inputClear);
        // Newest first: the second word searched sits at index 0 and the first at index 1.
        await(() -> history(search).indexOf(newest) == 0 && history(search).indexOf(name) == 1);

        // more searches put the first word past the history's third row; tapped, it is searched
        View first = null;
        // Each round searches hot word i and clears the input, pushing the first word down one
        // place. The history starts as [word 2, word 1], so after i = 3 the first word is at index
        // 2; in general at = i - 1. The loop stops once that chip's top reaches three rows' height
        // (itemHeight plus verticalSpacing per row), meaning the chip lies on the fourth row or
        // below. The first == null check only lets the first round in.
        for (int i = 3; first == null || first.getTop() < 3 * (search.binding.historyPool.itemHeight + search.binding.historyPool.verticalSpacing); i++) {
            Tap.shown(search.binding.hotPool.getChildAt(i));
            Tap.shown(search.binding.inputClear);
            int at = i - 1;
            await(() -> history(search).indexOf(name) == at);
            first = search.binding.historyPool.getChildAt(at);
        }
        // Tapping a history chip searches its word again, filling both the input and the results.
        Tap.shown(first);
        assertEquals(name, search.binding.input.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(name, ((WidgetGridAdapter.PreviewViewHolder) search.binding.recyclerView.findViewHolderForAdapterPosition(1))
                .binding.widgetName.getText().toString());
        Tap.shown(search.binding.inputClear);
        await(() -> search.binding.historyBox.getVisibility() == View.VISIBLE);

        // Clearing the history must hide the box and remove every chip.
        assertEquals(search.getString(R.string.screens_clear), Label.tap(search.binding.historyClear));
        await(() -> search.binding.historyBox.getVisibility() == View.GONE);
        assertEquals(0, search.binding.historyPool.getChildCount());
    }

    /** A word typed in lower case finds the kind whose name has it in capitals. */
    @Test
    public void searchFindsTheKindWithoutCase() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Setting the text alone doesn't search. The editor action with IME_ACTION_SEARCH does, as
        // the keyboard's search key would.
        search.binding.input.setText("flip");
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("Flip clock", ((WidgetGridAdapter.PreviewViewHolder) search.binding.recyclerView
                .findViewHolderForAdapterPosition(1)).binding.widgetName.getText().toString());
    }

    /** On a small screen the Cancel of both search screens (widgets, added widgets) reads on the page, whole on one line. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void cancelReadsWholeOnASmallScreen() {
        // The same checks run on both screens, each built fresh.
        for (Class<? extends Activity> screen : Arrays.asList(SearchActivity.class, AddedSearchActivity.class)) {
            Activity search = Robolectric.buildActivity(screen).setup().get();
            TextView cancel = search.findViewById(R.id.cancel);
            Readable.assertRead(search.getWindow().getDecorView(), cancel);
            // The label must take one line, and the room inside the paddings must be at least as
            // wide as that line, so the word is neither wrapped nor cut.
            assertEquals(1, cancel.getLineCount());
            assertTrue(cancel.getWidth() - cancel.getTotalPaddingLeft() - cancel.getTotalPaddingRight() >= cancel.getLayout().getLineWidth(0));
        }
    }
}
