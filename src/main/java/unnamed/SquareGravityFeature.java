/*
 * Lets the user pick one of three positions, CENTER, TOP|LEFT or BOTTOM|RIGHT, stored as a Gravity
 * int under "android_square_gravity". bind shows the stored value in the toggle group and shows
 * the section only when SquareFeature.getSquareShape reports true. checkGravity rejects any other
 * default with a RuntimeException.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureAndroidSquareGravityBinding;

/**
 * 位置
 */
public class SquareGravityFeature extends BindableFeature<CommViewFeatureAndroidSquareGravityBinding> {
    public int defaultGravity = Gravity.CENTER;

    public SquareGravityFeature() {
    }

    public SquareGravityFeature(int gravity) {
        this.defaultGravity = gravity;
        checkGravity(gravity);
    }

    public static int getSquareGravity(JsonBundle data, int gravity) {
        checkGravity(gravity);
        // Only the default is validated; the stored value is returned as read.
        return data.getWithDefault("android_square_gravity", int.class, gravity).intValue();
    }

    public static void checkGravity(int gravity) {
        if (gravity != Gravity.CENTER && gravity != (Gravity.TOP | Gravity.LEFT) && gravity != (Gravity.BOTTOM | Gravity.RIGHT)) {
            throw new RuntimeException("gravity value invalid");
        }
    }

    @Override
    public void bind(JsonBundle data) {
        int gravity = data.getWithDefault("android_square_gravity", int.class, defaultGravity).intValue();
        if (gravity == (Gravity.TOP | Gravity.LEFT)) {
            binding.androidSquareGravityToggleGroup.check(R.id.android_top_let_rb);
        } else if (gravity == (Gravity.BOTTOM | Gravity.RIGHT)) {
            binding.androidSquareGravityToggleGroup.check(R.id.android_bottom_right_rb);
        } else {
            binding.androidSquareGravityToggleGroup.check(R.id.android_center_rb);
        }

        var isAndroidSquareShape = SquareFeature.getSquareShape(data, true);
        binding.getRoot().setVisibility(isAndroidSquareShape ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // Detaching the listener first keeps the check made by bind from reaching it; the listener
        // is attached again afterwards.
        binding.androidSquareGravityToggleGroup.setOnCheckedChangeListener(null);
        bind(data);
        binding.androidSquareGravityToggleGroup.setOnCheckedChangeListener(new GravityCheckedListener(this));
    }

}
