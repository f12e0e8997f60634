/*
 * Saves the radio choice as a boolean under "boolean_2": the show button stores true and the hide
 * button stores false.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class BooleanRadioListener2 implements RadioGroup.OnCheckedChangeListener {

    public final BooleanFeatureItem owner;

    public final JsonBundle params;

    public BooleanRadioListener2(BooleanFeatureItem owner, JsonBundle params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.template_boolean2_show_rb) {
            owner.saveValue("boolean_2", Boolean.TRUE);
        } else if (checkedId == R.id.template_boolean2_hide_rb) {
            owner.saveValue("boolean_2", Boolean.FALSE);
        }
    }
}
