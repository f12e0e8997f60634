/*
 * Shows a titled two-option radio choice for the "quadrant_auto_del" setting. bindListeners shows
 * the title, renders the stored mode through bind, and then attaches the change listener. Mode 0
 * checks noDelRb, and any other value checks afterDelRb.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewFeatureAutoDeleteTodoBinding;

public class AutoDeleteTodoFeature extends BindableFeature<AppwidgetTodoViewFeatureAutoDeleteTodoBinding> {

    public final String title;
    /**
     * Fallback used when the bundle holds no "quadrant_auto_del" value. It is taken from the
     * constructor; the constructor's boolean argument is not kept.
     */
    public int autoDeleteMode = 0;

    public AutoDeleteTodoFeature(boolean b, String title, int defDeleteMode) {
        this.title = title;
        autoDeleteMode = defDeleteMode;
    }

    @Override
    public void bind(JsonBundle it) {
        // Example: with no stored value and defDeleteMode 1, delMode is 1, so afterDelRb is
        // checked.
        int delMode = it.getWithDefault("quadrant_auto_del", int.class, autoDeleteMode);
        if (delMode == 0) {
            binding.noDelRb.setChecked(true);
        } else {
            binding.afterDelRb.setChecked(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        binding.vipBooleanTitle.setText(title);
        binding.vipBooleanTitle.setVisibility(View.VISIBLE);
        binding.normalBooleanTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(null)) {
            binding.noDelRb.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            binding.afterDelRb.setText(null);
        }

        // The group listener is detached while bind checks a button, so this programmatic change
        // does not fire it and save the value back. It is reattached afterwards.
        binding.delModeGroup1.setOnCheckedChangeListener(null);
        bind(data);
        binding.delModeGroup1.setOnCheckedChangeListener(new AutoDeleteRadioListener(this, data));
    }
}
