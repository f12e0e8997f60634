/*
 * Click listener bound to one word. The layout's listener is read at tap time rather than at
 * creation, so a listener set or cleared later takes effect, and a tap with no listener does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

/**
 * A word of a {@link WordPoolLayout}: tells the layout's listener which word was tapped.
 */
public final class WordClickAction implements View.OnClickListener {

    public final WordPoolLayout layout;
    public final String word;

    public WordClickAction(WordPoolLayout layout, String word) {
        this.layout = layout;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        if (layout.listener != null) {
            layout.listener.onWordClick(word);
        }
    }
}
