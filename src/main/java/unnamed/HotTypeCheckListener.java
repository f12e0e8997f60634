/*
 * Handles checkbox changes in the settings page's flow layout. It refuses to let the last checked
 * box be unchecked and otherwise updates the hot_type_flag bitmask, where each box's tag gives its
 * bit index.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;


public final class HotTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WidgetSettingsPage owner;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checkedBoo) {
        WidgetSettingsPage box = owner;
        boolean shouldCheck = false;
        // Scans children from last to first and stops at the first checked CheckBox; children that
        // are not CheckBoxes are skipped.
        int idx = box.binding.flowLayout.getChildCount() - 1;
        while (true) {
            if (idx < 0) {
                break;
            }
            View childAt = box.binding.flowLayout.getChildAt(idx);
            if ((childAt instanceof CheckBox) && ((CheckBox) childAt).isChecked()) {
                shouldCheck = true;
                break;
            }
            idx--;
        }
        // No box is checked any more, so this one is re-checked and nothing is stored. setChecked
        // re-enters this listener with checked true, which then clears the bit.
        if (!shouldCheck) {
            button.setChecked(true);
            return;
        }
        // The tag must be a decimal integer; e.g. tag "3" gives mask 1 << 3 = 8.
        int i = Integer.parseInt(button.getTag().toString());
        int j = 1;
        int k = j << i;
        if (checkedBoo) {
            j = WidgetSettingsPage.getHotTypeFlag(box.getSettings());
            // When checked, the stored flag has this bit cleared, so the list is shown.
            box.putInt("hot_type_flag", ~k & j);
            return;
        }
        j = WidgetSettingsPage.getHotTypeFlag(box.getSettings());
        // Unchecking sets the bit: with a stored flag of 1 and tag 3, the new value is 9.
        box.putInt("hot_type_flag", k | j);
    }

    public HotTypeCheckListener(WidgetSettingsPage box) {
        this.owner = box;
    }
}
