/*
 * Binds a five-button radio group to the "quick_col" option, which defaults to 3. bind checks the
 * button whose column count matches and labels it like "3列", while the others show only their
 * number; bindListeners clears the change listener before binding so these programmatic checks
 * don't fire it, then attaches CheckChangeListener.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartViewFeatureGridColNumBinding;

import java.util.Locale;

public class ColumnNumberView extends BindableFeature<AppwidgetQuickStartViewFeatureGridColNumBinding> {

    /**
     * The button at index i stands for i+1 columns, so a stored value outside 1 to 5 checks no
     * button.
     */
    public final int[] colNumIds = new int[]{
            R.id.col_1_rb, R.id.col_2_rb, R.id.col_3_rb, R.id.col_4_rb, R.id.col_5_rb
    };

    @Override
    public void bind(JsonBundle option) {
        int quickCol = getQuickColumn(option);
        for (int index = 0; index < colNumIds.length; index++) {
            RadioButton btn = binding.colNumToggleGroup.findViewById(colNumIds[index]);
            int col = index + 1;
            if (quickCol == col) {
                btn.setText(String.format(Locale.getDefault(), "%d列", col));
                btn.setChecked(true);
            } else {
                btn.setText(String.valueOf(col));
            }
        }

    }

    @Override
    public void bindListeners(JsonBundle option) {
        binding.colNumToggleGroup.setOnCheckedChangeListener(null);
        bind(option);
        binding.colNumToggleGroup.setOnCheckedChangeListener(new CheckChangeListener(this));
    }

    public static int getQuickColumn(JsonBundle option) {
        return option.getWithDefault("quick_col", int.class, 3);
    }
}
