/*
 * Each time the selection changes, maps the radio group's checked id to a column count and saves
 * it.
 */
package unnamed;

import android.widget.RadioGroup;

/**
 * Saves the quick start column count picked in ColumnNumberView as "quick_col" (1-based; an
 * unlisted id stores 3).
 */
public final class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ColumnNumberView view;

    public CheckChangeListener(ColumnNumberView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int column = 3;
        // The position in colNumIds gives the count: a match at index 0 saves 1, and a match at
        // index 1 saves 2.
        for (int i = 0; i < view.colNumIds.length; i++) {
            if (view.colNumIds[i] == checkedId) {
                column = i + 1;
                break;
            }
        }
        // The fallback 3 is saved as well when no id matches.
        view.saveValue("quick_col", column);
    }
}
