/*
 * Binds the grid row count to five radio buttons. The count is read from "quick_row" with 3 as the
 * default. The matching button is checked and labelled like "3行", and the others show only their
 * number. bindListeners detaches the change listener while binding, so the programmatic check does
 * not reach QuickRowCheckListener.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartViewFeatureGridRowNumBinding;

import java.util.Locale;

public class RowNumFeature extends BindableFeature<AppwidgetQuickStartViewFeatureGridRowNumBinding> {

    /**
     * Index i stands for i + 1 rows, so the order of these ids fixes which button means which
     * count.
     */
    public final int[] rowIds = new int[]{
            R.id.row_1_rb, R.id.row_2_rb, R.id.row_3_rb, R.id.row_4_rb, R.id.row_5_rb
    };

    public static int readRowCount(JsonBundle bundle) {
        return bundle.getWithDefault("quick_row", int.class, 3);
    }

    @Override
    public void bind(JsonBundle bundle) {
        int rowCount = readRowCount(bundle);
        RadioButton selectBtn;
        for (int i = 0; i < rowIds.length; i++) {
            RadioButton rb = binding.rowNumToggleGroup.findViewById(rowIds[i]);
            // With rowCount 3, the third button reads "3行" and is checked while the others read 1,
            // 2, 4 and 5; a count outside 1 to 5 checks none.
            if (rowCount == (i + 1)) {
                selectBtn = rb;
                selectBtn.setText(String.format(Locale.getDefault(), "%d行", i + 1));
                selectBtn.setChecked(true);
            } else {
                rb.setText(String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.rowNumToggleGroup.setOnCheckedChangeListener(null);
        this.bind(bundle);
        binding.rowNumToggleGroup.setOnCheckedChangeListener(new QuickRowCheckListener(this));
    }
}
