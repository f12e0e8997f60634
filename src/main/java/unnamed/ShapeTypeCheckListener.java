package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

/**
 * Saves the shape choice from the radio buttons, unless the VIP branch takes precedence.
 */
public final class ShapeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SquareFeature owner;

    @Override // android.widget.RadioGroup$OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SquareFeature squareFeature = this.owner;
        // A VIP-only choice made by a user without VIP is not saved; the stored choice is shown
        // again.
        if (squareFeature.isVip && !ColorUtils.isVip(squareFeature.getContext())) {
            squareFeature.bind(squareFeature.getSettings());
        }
        else if (i == R.id.normal_rb) {
            // Stored as a boolean: false means normal and true means square.
            squareFeature.saveValue("shape_type", Boolean.FALSE);
        }
        else if (i == R.id.square_rb) {
            squareFeature.saveValue("shape_type", Boolean.TRUE);
        }
    }

    public ShapeTypeCheckListener(SquareFeature squareFeature) {
        this.owner = squareFeature;
    }
}
