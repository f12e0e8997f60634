/*
 * Shows eight radio buttons for a column count of one to eight, backed by the "app_box_col"
 * setting.
 */
package unnamed;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxViewFeatureColNumBinding;

import java.util.Locale;

/**
 * 显示 列数配置
 */
public class ColumnNumFeature extends BindableFeature<AppwidgetAppBoxViewFeatureColNumBinding> {

    public static int readColumnCount(JsonBundle settings){
        // Falls back to 3 columns when the setting is absent.
        return settings.getWithDefault("app_box_col", int.class, 3);
    }

    /**
     * Index i holds the button for i + 1 columns.
     */
    public final int [] colRadioIds = new int [] {
            R.id.col_1_rb,
            R.id.col_2_rb,
            R.id.col_3_rb,
            R.id.col_4_rb,
            R.id.col_5_rb,
            R.id.col_6_rb,
            R.id.col_7_rb,
            R.id.col_8_rb
    };


    @Override
    public void bind(JsonBundle settings) {
        int current = readColumnCount(settings);
        for (int i = 0; i < colRadioIds.length; i++) {
            RadioButton rb  = binding.colToggleGroup.findViewById(colRadioIds[i]);
            // Only the selected button gets the long "N列" label, for example current 4 gives
            // col_4_rb the text "4列" and checks it. A stored value outside 1 to 8 leaves every
            // button unchecked.
            if(current == i + 1){
                rb.setText(String.format(Locale.getDefault(), "%d列", i + 1));
                rb.setChecked(true);
            }else {
                rb.setText(String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        // The listener is detached first so that setChecked inside bind does not fire
        // BoxColorListener; it is attached again afterwards.
        binding.colToggleGroup.setOnCheckedChangeListener(null);
        bind(settings);
        binding.colToggleGroup.setOnCheckedChangeListener(new BoxColorListener(this));
    }
}
