package unnamed;

import android.widget.RadioGroup;

import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.Iterator;

public final class AutoDeleteCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AutoDeleteFeature presenter;
    public final JsonBundle setting;

    public AutoDeleteCheckListener(AutoDeleteFeature presenter, JsonBundle setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AutoDeleteFeature feature = this.presenter;
        JsonBundle bundle = this.setting;
        // A non-VIP user gets bindListeners re-run on the same bundle, and no value is saved.
        if (!ColorUtils.isVip(feature.getContext())) {
            feature.bindListeners(bundle);
        } else {
            if (checkedId == feature.binding.noDelRb.getId()) {
                feature.saveValue("todo_auto_del", 0);
            } else if (checkedId == feature.binding.afterDelRb.getId()) {
                // Each item from the store is rewritten one by one before the setting itself
                // changes to 1.
                Iterator iterator = ListTodoWidget.todoStore.load(feature.getPrefs()).iterator();
                while (iterator.hasNext()) {
                    ToDoItemBean bean = (ToDoItemBean) iterator.next();
                    // Items with status 1 get the current time as their finish time. Every other
                    // item is reset to 0, so only items already at status 1 carry a finish time.
                    if (bean.getStatus() == 1) {
                        bean.setFinishTime(System.currentTimeMillis());
                    } else {
                        bean.setFinishTime(0L);
                    }

                    ListTodoWidget.todoStore.saveItem(feature.getPrefs(), bean);
                }

                feature.saveValue("todo_auto_del", 1);
            }

        }
    }
}
