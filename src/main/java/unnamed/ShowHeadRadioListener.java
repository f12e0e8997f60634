/*
 * Stores the radio choice as the boolean "show_head": show_rb saves true, hide_rb saves false, and
 * any other id saves nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class ShowHeadRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final HeadShowFeature owner;
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HeadShowFeature headShowBox = owner;
        Objects.requireNonNull(headShowBox);
        if (checkedId == R.id.show_rb) {
            headShowBox.saveValue("show_head", Boolean.TRUE);
        } else if (checkedId == R.id.hide_rb) {
            headShowBox.saveValue("show_head", Boolean.FALSE);
        }
    }

    public ShowHeadRadioListener(HeadShowFeature headShowBox) {
        this.owner = headShowBox;
    }
}
