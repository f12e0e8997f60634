/*
 * Saves the chosen square gravity of a SquareGravityFeature under "android_square_gravity" when a
 * radio button is checked, but only for VIP users.
 */
package unnamed;

import android.view.Gravity;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class GravityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SquareGravityFeature feature;

    public GravityCheckedListener(SquareGravityFeature squareGravityFeature) {
        this.feature = squareGravityFeature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SquareGravityFeature squareGravityFeature = this.feature;
        // For non-VIP users, bindListeners re-reads the saved settings, which puts the radio group
        // back to the stored choice.
        if (!ColorUtils.isVip(squareGravityFeature.getContext())) {
            // not allowed: restore the controls from the saved settings
            squareGravityFeature.bindListeners(squareGravityFeature.getSettings());
        } else if (i == R.id.android_top_let_rb) {
            // Stored as Gravity flags combined with OR. An id that matches none of the three
            // buttons saves nothing.
            squareGravityFeature.saveValue("android_square_gravity", Gravity.TOP | Gravity.LEFT);
        } else if (i == R.id.android_center_rb) {
            squareGravityFeature.saveValue("android_square_gravity", Gravity.CENTER);
        } else if (i == R.id.android_bottom_right_rb) {
            squareGravityFeature.saveValue("android_square_gravity", Gravity.BOTTOM | Gravity.RIGHT);
        }
    }
}
