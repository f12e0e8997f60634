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
        // When VIP and a shape type is already set, the existing square value is written back and
        // the radio choice is ignored.
        if (squareFeature.isVip && !ColorUtils.isVip(squareFeature.getShapeType())) {
            squareFeature.setSquare(squareFeature.getSquare());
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
