/*
 * Gives TextWatcher empty default bodies for the before- and during-change calls, so implementers
 * write only afterTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

/**
 * A TextWatcher whose implementers only need afterTextChanged.
 */
public interface SimpleTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
