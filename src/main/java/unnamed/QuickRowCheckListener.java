/*
 * Listens on the row-number feature's radio group and writes the quick_row setting each time the
 * checked option changes.
 */
package unnamed;

import android.widget.RadioGroup;

// Saves the 1-based position of the checked row option as the quick-start row count, 3 if none matches.
public final class QuickRowCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RowNumFeature host;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RowNumFeature feature = host;
        int[] rowIds = feature.rowIds;
        int length = rowIds.length;
        int index = 0;
        // A linear search over rowIds. For ids {a, b, c}, checking b saves 2. An id not in the
        // array, such as -1 after the check is cleared, saves 3.
        while (true) {
            if (index < length) {
                if (checkedId == rowIds[index]) {
                    feature.saveValue("quick_row", index + 1);
                    return;
                }
                index++;
            } else {
                feature.saveValue("quick_row", 3);
                return;
            }
        }
    }

    public QuickRowCheckListener(RowNumFeature feature) {
        this.host = feature;
    }
}
