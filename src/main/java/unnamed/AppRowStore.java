/*
 * Shows the stored row count as a checked radio button, and QuickRowChangeListener saves the
 * user's pick.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureGridRowNumBinding;

import java.util.Locale;

/**
 * Row count (1 to 8, stored 1-based as "quick_row") of the grid app box.
 */
public class AppRowStore extends BindableFeature<AppwidgetAppBoxViewFeatureGridRowNumBinding> {

    /**
     * Index i holds the button for i + 1 rows.
     */
    public final int[] ids = new int[]{
            R.id.row_1_rb, R.id.row_2_rb, R.id.row_3_rb, R.id.row_4_rb,
            R.id.row_5_rb, R.id.row_6_rb, R.id.row_7_rb, R.id.row_8_rb
    };

    /**
     * Defaults to 3 rows when "quick_row" is not stored.
     */
    public static int getRows(JsonBundle settings) {
        return settings.getWithDefault("quick_row", int.class, 3);
    }

    @Override
    public void bind(JsonBundle settings) {
        int rows = getRows(settings);
        // The checked button is labelled with the count and 行, so 3 gives "3行"; the others show
        // only their number. A stored value outside 1 to 8 checks no button.
        for (int i = 0; i < ids.length; i++) {
            RadioButton rb = binding.rowNumToggleGroup.findViewById(ids[i]);
            if (rows == i + 1) {
                rb.setText(String.format(Locale.getDefault(), "%d行", i + 1));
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
        binding.rowNumToggleGroup.setOnCheckedChangeListener(null);
        bind(settings);
        binding.rowNumToggleGroup.setOnCheckedChangeListener(new QuickRowChangeListener(this));
    }
}
