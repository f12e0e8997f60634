/*
 * Saves the checked radio button as a 1-based index into the store's id array under quick_row; for
 * example, ids {10,20,30} with 20 checked saves 2.
 */
package unnamed;

import android.widget.RadioGroup;

public final class QuickRowChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AppRowStore prefs;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int newType) {
        AppRowStore store = this.prefs;
        {
            int i = 0;
            for(int count = store.ids.length; i < count; i++) {
                if(newType == store.ids[i]) {
                    // the stored position is counted from 1
                    store.saveValue("quick_row", i + 1);
                    return;
                }
            }

            // A checked id not found in the array falls back to 3.
            store.saveValue("quick_row", 3);
        }
    }

    public QuickRowChangeListener(AppRowStore prefs) {
        this.prefs = prefs;
    }
}
