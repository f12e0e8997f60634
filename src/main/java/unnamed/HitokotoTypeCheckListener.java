/*
 * On any checkbox change, rebuilds the whole selection by scanning the flow layout rather than
 * using only the changed box, then saves it under "hitokoto".
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;


import java.util.ArrayList;
import java.util.Objects;

public final class HitokotoTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HitokotoTypeView owner;

    public HitokotoTypeCheckListener(HitokotoTypeView hitokotoTypeView) {
        this.owner = hitokotoTypeView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HitokotoTypeView hitokotoTypeView = this.owner;
        Objects.requireNonNull(hitokotoTypeView);
        boolean isChecked;
        ArrayList<String> types = new ArrayList<>();
        // Children are walked from last to first, so tags come out in reverse layout order; for
        // boxes A, B and C with A and C checked, the list is [C, A].
        for (int childCount = hitokotoTypeView.binding.flowLayout.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = hitokotoTypeView.binding.flowLayout.getChildAt(childCount);
            if (childAt instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) childAt;
                isChecked = checkBox.isChecked();
                if (isChecked) {
                    // Each checkbox's tag holds its type string; non-CheckBox children are
                    // skipped.
                    types.add(checkBox.getTag().toString());
                }
            }
        }
        // The collected tags and "," go to AppLauncher.join, and the result is stored as a single
        // value.
        hitokotoTypeView.saveValue("hitokoto", AppLauncher.join(",", types));
    }
}
