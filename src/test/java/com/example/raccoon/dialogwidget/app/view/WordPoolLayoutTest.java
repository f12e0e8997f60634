/*
 * Inflates the search screen's layout in a bare Activity and uses its history_pool WordPoolLayout
 * directly. setWords is expected to add one child per word, in the given order, each with a tv
 * text view, and a tap on a child hands that word to the listener. The listener appends to a list,
 * so a single equality check covers both which word arrived and that it arrived once.
 */
package com.example.raccoon.dialogwidget.app.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The word pool of the search screen (history, popular kinds): one chip per word, and a tapped
 * chip tells the listener its word.
 */
@RunWith(RobolectricTestRunner.class)
public class WordPoolLayoutTest {

    @Test
    public void showsOneChipPerWordAndReportsTheTappedWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(LayoutInflater.from(activity).inflate(R.layout.activity_search, null));
        WordPoolLayout pool = activity.findViewById(R.id.history_pool);
        List<String> tapped = new ArrayList<>();
        pool.setOnWordClickListener(tapped::add);

        pool.setWords("clock", "weather", "todo");

        assertEquals(3, pool.getChildCount());
        // The second child must carry the second word, which shows that the order of setWords is
        // kept.
        TextView second = pool.getChildAt(1).findViewById(R.id.tv);
        assertEquals("weather", second.getText().toString());
        Tap.shown(pool.getChildAt(2));
        assertEquals(List.of("todo"), tapped);
    }
}
