/*
 * Saves the quick-colour choice under "quick_col" whenever the checked radio button changes. The
 * saved value is the 1-based position of the checked id in `picker.ids`, or 3 when the id is not
 * listed.
 */
package unnamed;

import android.widget.RadioGroup;

public final class QuickColorCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AppColumnStore picker;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AppColumnStore appColumnStore = picker;
        int i = 0;
        // Stores the 1-based position of the checked id, or 3 when it is not listed
        while (true) {
            if (i >= appColumnStore.ids.length) {
                i = 3;
                break;
            } else if (checkedId == appColumnStore.ids[i]) {
                // A match at index i saves i + 1; for example, a match at `ids[1]` saves 2.
                i++;
                break;
            } else {
                i++;
            }
        }
        appColumnStore.saveValue("quick_col", i);
    }

    public QuickColorCheckListener(AppColumnStore picker2) {
        this.picker = picker2;
    }
}
