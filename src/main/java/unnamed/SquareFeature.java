/*
 * Settings row for choosing a square or a normal shape, stored as a boolean under "shape_type" and
 * shown as two radio buttons. bindListeners picks the title view, sets the square label and checks
 * the saved choice, and only then attaches the change listener.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureSquareBinding;

public class SquareFeature extends BindableFeature<CommViewFeatureSquareBinding> {
    public boolean isVip = true;

    public static boolean isSquareShape(JsonBundle data) {
        // Defaults to false, while bind falls back on this instance's isSquare.
        return data.getWithDefault("shape_type", boolean.class, false);
    }

    public static boolean getSquareShape(JsonBundle data, boolean def) {
        return data.getWithDefault("shape_type", boolean.class, def);
    }

    public boolean isSquare = false;

    public SquareFeature(boolean clipBackground, boolean isSquare) {
        this.isVip = clipBackground;
        this.isSquare = isSquare;
    }

    /**
     * Field initializers run before the constructor body, so the three-argument constructor's
     * titleResId replaces this and the two-argument one keeps it.
     */
    public int titleResId = R.string.fixed_to_square;

    public SquareFeature(boolean clipBackground, boolean isSquare, int titleResId) {
        this.isVip = clipBackground;
        this.isSquare = isSquare;
        this.titleResId = titleResId;
    }

    @Override
    public void bind(JsonBundle data) {
        boolean selection = getSquareShape(data, isSquare);
        if (selection) {
            binding.squareToggleGroup.check(R.id.square_rb);
        } else {
            binding.squareToggleGroup.check(R.id.normal_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        if (isVip) {
            binding.featureTitleTv.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        } else {
            binding.featureTitleTv.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setVisibility(View.GONE);
        }
        binding.squareRb.setText(titleResId);

        // Removing the listener first keeps the check() call in bind from firing
        // ShapeTypeCheckListener as if the user had changed the shape.
        binding.squareToggleGroup.setOnCheckedChangeListener(null);

        //显示当前方块
        bind(data);

        binding.squareToggleGroup.setOnCheckedChangeListener(new ShapeTypeCheckListener(this));
    }
}
