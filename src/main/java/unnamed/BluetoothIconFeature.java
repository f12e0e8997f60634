/*
 * Settings feature for the Bluetooth icon style, stored as an int under "bluetooth_type_icon" with
 * 1 as the default. bind checks the radio button whose tag matches the stored value. bindListeners
 * rebinds with the group's listener removed, then attaches BluetoothIconCheckListener.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBluetoothTyleIconBinding;

public class BluetoothIconFeature extends BindableFeature<CommViewFeatureBluetoothTyleIconBinding> {
    public final int[] radioButtonIds = {
            R.id.col_1_rb,
            R.id.col_2_rb,
            R.id.col_3_rb,
            R.id.col_4_rb,
    };

    @Override
    public void bind(JsonBundle appwidget) {
        int type = appwidget.getWithDefault("bluetooth_type_icon",int.class,1);
        for (int i = 0; i < radioButtonIds.length; i++) {
            int childCount = binding.toggleGroup.getChildCount();
            for (int ii = 0; ii < childCount; ii++) {
                RadioButton radioButton = (RadioButton) binding.toggleGroup.getChildAt(i);
                // Each child's tag must be an integer string; with a stored value of 3, only a
                // button tagged "3" ends up checked.
                radioButton.setChecked(Integer.parseInt(radioButton.getTag().toString()) ==type);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle appwidget) {
        // With the listener removed, the setChecked calls in bind are not reported back as user
        // selections.
        binding.toggleGroup.setOnCheckedChangeListener(null);
        bind(appwidget);
        binding.toggleGroup.setOnCheckedChangeListener(new BluetoothIconCheckListener(this));
    }
}
