/*
 * After each edit, shows the current text length against a fixed limit of 100 in the create
 * screen's info view, e.g. 42/100 for 42 characters.
 */
package unnamed;

import android.text.Editable;

import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

// Render text length info.
public class InputCounterWatcher implements SimpleTextWatcher {
    public final LyricsCreateActivity activity;

    public InputCounterWatcher(LyricsCreateActivity createActivity) {
        activity = createActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LyricsCreateActivity createActivity = activity;
        createActivity.binding.inputInfo.setText(editable.length() + "/100");
    }
}
