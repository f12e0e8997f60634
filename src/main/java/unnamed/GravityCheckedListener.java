package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

/**
 * Stores the square gravity chosen with the radio buttons.
 */
public final class GravityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SquareGravityFeature feature;

    public GravityCheckedListener(SquareGravityFeature squareGravityFeature) {
        this.feature = squareGravityFeature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SquareGravityFeature squareGravityFeature = this.feature;
        // When changes aren't allowed, listeners are rebound from saved settings and nothing is
        // stored.
        if (!ColorUtils.isVip(squareGravityFeature.getContext())) {
            // not allowed: restore the controls from the saved settings
            squareGravityFeature.bindListeners(squareGravityFeature.getSettings());
        } else if (i == R.id.android_top_let_rb) {
            // 51 is Gravity.TOP|LEFT (48|3).
            squareGravityFeature.saveValue("android_square_gravity", 51);
        } else if (i == R.id.android_center_rb) {
            // 17 is Gravity.CENTER.
            squareGravityFeature.saveValue("android_square_gravity", 17);
        } else if (i == R.id.android_bottom_right_rb) {
            // 85 is Gravity.BOTTOM|RIGHT (80|5).
            squareGravityFeature.saveValue("android_square_gravity", 85);
        }
    }
}
