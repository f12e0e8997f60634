/*
 * Shows the stored column count as a checked radio button, and QuickColorCheckListener saves the
 * user's pick.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureGridColNumBinding;

import java.util.Locale;

/**
 * Column count (1 to 8, stored 1-based as "quick_col") of the grid app box.
 */
public class AppColumnStore extends BindableFeature<AppwidgetAppBoxViewFeatureGridColNumBinding> {

    /**
     * Index i holds the button for i + 1 columns.
     */
    public final int[] ids = new int[]{
            R.id.col_1_rb, R.id.col_2_rb, R.id.col_3_rb, R.id.col_4_rb,
            R.id.col_5_rb, R.id.col_6_rb, R.id.col_7_rb, R.id.col_8_rb
    };

    /**
     * Defaults to 3 columns when "quick_col" is not stored.
     */
    public static int getColumns(JsonBundle settings) {
        return settings.getWithDefault("quick_col", int.class, 3);
    }

    @Override
    public void bind(JsonBundle settings) {
        int columns = getColumns(settings);
        // The checked button is labelled with the count and 列, so 3 gives "3列"; the others show
        // only their number. A stored value outside 1 to 8 checks no button.
        for (int i = 0; i < ids.length; i++) {
            RadioButton rb = binding.colNumToggleGroup.findViewById(ids[i]);
            if (columns == i + 1) {
                rb.setText(String.format(Locale.getDefault(), "%d列", i + 1));
                rb.setChecked(true);
            } else {
                rb.setText(String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        // The listener is removed while bind checks a button, so restoring the stored value does
        // not save it again; then it is attached anew.
        binding.colNumToggleGroup.setOnCheckedChangeListener(null);
        bind(settings);
        binding.colNumToggleGroup.setOnCheckedChangeListener(new QuickColorCheckListener(this));
    }
}
