/*
 * Maps the three alignment radio buttons to stored gravity values under "text_gravity".
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class TextGravityCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TextGravityFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TextGravityFragment textGravityFragment = this.fragment;
        Objects.requireNonNull(textGravityFragment);
        // The stored values 3, 17 and 5 equal the LEFT, CENTER and RIGHT constants of
        // android.view.Gravity. Any other checked id, including -1 when the check is cleared,
        // leaves the setting unchanged.
        if (checkedId == R.id.left) {
            textGravityFragment.saveValue("text_gravity", 3);
        } else if (checkedId == R.id.center) {
            textGravityFragment.saveValue("text_gravity", 17);
        } else if (checkedId == R.id.right) {
            textGravityFragment.saveValue("text_gravity", 5);
        }
    }

    public TextGravityCheckListener(TextGravityFragment textGravityFragment) {
        this.fragment = textGravityFragment;
    }
}
