/*
 * Settings item for a random-number range: it shows the stored minimum and maximum and lets each
 * be edited in a number dialog. Both values live in the JsonBundle under random_min and
 * random_max, with defaults of 0 and 20. The min and max buttons get separate listeners, but
 * showValueDialog serves both. It switches the title and the prefilled value on isMin and hands
 * the entered value to RandomRangeConfirmListener.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.random.databinding.AppwidgetRandomViewFeatureSetRandomBinding;

/**
 * 随机数设置
 */
public class RandomSettingsFragment extends BindableFeature<AppwidgetRandomViewFeatureSetRandomBinding> {

    public static int getRandomMin(JsonBundle bundle) {
        return bundle.getWithDefault("random_min", int.class, 0);
    }

    public static int getRandomMax(JsonBundle bundle) {
        return bundle.getWithDefault("random_max", int.class, 20);
    }

    @Override
    public void bind(JsonBundle jsonBundle) {
        binding.textMin.setText(String.valueOf(getRandomMin(jsonBundle)));
        binding.textMax.setText(String.valueOf(getRandomMax(jsonBundle)));
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.minBtn.setOnClickListener(new ItemClickListener(this, bundle));
        binding.maxBtn.setOnClickListener(new ActionClickListener(this, bundle));
    }

    public final void showValueDialog(JsonBundle bundle, boolean isMin) {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle(isMin ? R.string.min_value : R.string.max_value);
        dialog.setInputVisible(true);
        dialog.dialog.setCancelable(true);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field takes plain unsigned numbers.
        dialog.binding.txtEt.setInputType(2);
        // The field starts with the value now stored, or its default when the key is absent.
        dialog.binding.txtEt.setText(String.valueOf(isMin ? getRandomMin(bundle) : getRandomMax(bundle)));
        dialog.setFirstButton(R.string.cancel, DismissDialogListener.INSTANCE);
        dialog.setSecondButton(R.string.done, new RandomRangeConfirmListener(this, dialog, isMin));
        dialog.dialog.show();
        // The keyboard is requested only after show(), with the prefilled value already in the
        // field.
        KeyboardUtils.showInput(dialog.binding.txtEt);
    }
}
