/*
 * Lets the user choose where a square sits: center, top-left or bottom-right, stored under
 * "square_gravity" as index 0, 1 or 2. bind hides the whole row unless the square shape is on,
 * then checks the matching radio button. bindListeners styles the title, restores the checked
 * state while no listener is attached, and only then installs SquareGravityCheckListener.
 * getSquareGravity turns the stored index into a Gravity value for layout.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureSquareGravityBinding;

public class SquareGravityFeature2 extends BindableFeature<CommViewFeatureSquareGravityBinding> {
    /**
     * Decides in bindListeners whether the VIP title or the plain title is shown.
     */
    public boolean vipFlag = true;
    /**
     * Passed as the default to SquareFeature.getSquareShape, so it decides the row's visibility
     * while no shape is stored.
     */
    public boolean visible = false;

    public int defaultIndex = 1;
    /**
     * The order matches the stored index: 0 is center, 1 is top-left and 2 is bottom-right.
     */
    public final int[] gravityButtonIds = new int[]{R.id.center_rb, R.id.top_let_rb, R.id.bottom_right_rb};


    public SquareGravityFeature2() {}

    public SquareGravityFeature2(boolean isVip, boolean visible) {
        this.vipFlag = isVip;
        this.visible = visible;
    }


    public SquareGravityFeature2(boolean visible) {
        this.visible = visible;
    }


    public SquareGravityFeature2(int defaultIndex) {
        this.visible = true;
        this.defaultIndex = defaultIndex;
    }

    public static int getSquareGravity(JsonBundle options, int defaultIndex) {
        Integer gravity = options.getWithDefault("square_gravity",
                int.class,
                defaultIndex);
        // Index 1 and any unknown value both map to top-left; only 0 and 2 give something else.
        switch (gravity) {
            case 0:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.TOP | Gravity.LEFT;
                break;
        }
        return gravity;
    }

    @Override
    public void bind(JsonBundle renderOptions) {
        boolean squareShape = SquareFeature.getSquareShape(renderOptions, this.visible);
        if (squareShape) {
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
        Integer gravity = renderOptions.getWithDefault("square_gravity",
                int.class,
                defaultIndex);
        int checkedId = binding.squareGravityToggleGroup.getCheckedRadioButtonId();
        // Checking only when the id differs avoids an extra checked event. The stored index must
        // be 0 to 2, or the array lookup throws.
        if (checkedId != gravityButtonIds[gravity]) {
            binding.squareGravityToggleGroup.check(gravityButtonIds[gravity]);
        }
    }

    @Override
    public void bindListeners(JsonBundle renderOptions) {
        if (vipFlag) {
            binding.featureTitleTv.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        } else {
            binding.featureTitleTv.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setVisibility(View.GONE);
        }
        // detach the listener so restoring the checked state does not save it back
        binding.squareGravityToggleGroup.setOnCheckedChangeListener(null);
        bind(renderOptions);
        binding.squareGravityToggleGroup.setOnCheckedChangeListener(new SquareGravityCheckListener(this, renderOptions));
    }
}
