/*
 * Listens for a change in a radio group and saves the picked column option through
 * ColumnNumFeature.saveValue under the key "app_box_col".
 */
package unnamed;

import android.widget.RadioGroup;

public final class BoxColorListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ColumnNumFeature feature = settings;
        // 选中项在 colRadioIds 中的序号（从 1 开始），找不到时为 3
        int column = 0;
        int radioId;
        // Linear search. column is incremented after each read, so with ids {a, b, c} and b
        // checked, the loop stops at column 2.
        do {
            int[] ids = feature.colRadioIds;
            if (column >= ids.length) {
                column = 3;
                break;
            }
            radioId = ids[column];
            ++column;
        } while (i != radioId);

        feature.saveValue("app_box_col", column);
    }

    public final ColumnNumFeature settings;

    public BoxColorListener(ColumnNumFeature feature) {
        this.settings = feature;
    }
}
