package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewFeatureAutoDeleteTodoBinding;

public class AutoDeleteFeature extends BindableFeature<AppwidgetTodoViewFeatureAutoDeleteTodoBinding> {
    public int delayIndex = 0;
    public final String title;

    public AutoDeleteFeature(boolean vipBoolean, String title, int defaultIndex) {
        this.title = title;
        this.delayIndex = defaultIndex;
    }

    @Override
    public void bind(JsonBundle bundle) {
        int delIndex = bundle.getWithDefault("todo_auto_del", int.class, Integer.valueOf(delayIndex));
        // Only index 0 checks the no-delete button; any other value, such as 2, checks the
        // after-delete button.
        if (delIndex == 0) {
            binding.noDelRb.setChecked(true);
        } else {
            binding.afterDelRb.setChecked(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.vipBooleanTitle.setText(title);

        binding.vipBooleanTitle.setVisibility(View.VISIBLE);
        binding.normalBooleanTitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(null)) {
            binding.noDelRb.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            binding.afterDelRb.setText(null);
        }

        // The listener is cleared so the checks made by bind are not reported as user changes; it
        // is attached again right after.
        binding.delModeGroup1.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.delModeGroup1.setOnCheckedChangeListener(new AutoDeleteCheckListener(this, bundle));
    }
}
