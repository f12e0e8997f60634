/*
 * Setting row for showing the lunar calendar, backed by a checkbox tied to the show_lunar flag,
 * which reads false when absent.
 */
package unnamed;

import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewFeatureShowLunarBinding;

public class ShowLunarFeature extends BindableFeature<AppwidgetTodoViewFeatureShowLunarBinding> {

    @Override
    public void bind(JsonBundle arguments) {
        boolean showLunar = arguments.getWithDefault("show_lunar", boolean.class, false);
        binding.lunarCb.setChecked(showLunar);
    }

    @Override
    public void bindListeners(JsonBundle arguments) {
        // The checkbox is set from the saved value before the listener is attached, so restoring
        // the state does not trigger LunarSwitchListener.
        bind(arguments);
        binding.lunarCb.setOnCheckedChangeListener(new LunarSwitchListener(this));
    }
}
