/*
 * Toggles every checkbox in the flow layout. If every box is already checked, all are unchecked;
 * otherwise all are checked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;


public final class SelectAllCheckListener implements View.OnClickListener {
    public final HitokotoTypeView host;

    public SelectAllCheckListener(HitokotoTypeView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        HitokotoTypeView hitokotoTypeView = this.host;
        // Example: with 3 boxes and 2 checked, isAllChecked is false, so z is true and all three
        // become checked.
        boolean z = !hitokotoTypeView.isAllChecked();
        int childCount = hitokotoTypeView.binding.flowLayout.getChildCount();
        while (--childCount >= 0) {
            View childAt = hitokotoTypeView.binding.flowLayout.getChildAt(childCount);
            // Views in the layout that are not checkboxes are skipped.
            if (childAt instanceof CheckBox) {
                ((CheckBox) childAt).setChecked(z);
            }
        }
    }
}
