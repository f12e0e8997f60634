package unnamed;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantFeatureBinding;

public class TodoQuadrantFeature extends BindableFeature<AppwidgetTodoQuadrantFeatureBinding> {
    public static String getQuadrantTitle0(JsonBundle bundle) {
        String defaultTitle = UsageStatsUtils.getAppContext().getString(R.string.appwidget_todo_quadrant_title_0);
        String title = bundle.getWithDefault("quadrant_title_0", String.class, defaultTitle);
        // The empty check makes a saved blank title fall back as well. Example: a saved "" returns
        // the default, while "Urgent" is returned as is.
        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    /**
     * Same pattern as getQuadrantTitle0, with key quadrant_title_1 and its own default string.
     */
    public static String getQuadrantTitle1(JsonBundle bundle) {
        String defaultTitle = UsageStatsUtils.getAppContext().getString(R.string.appwidget_todo_quadrant_title_1);
        String title = bundle.getWithDefault("quadrant_title_1", String.class, defaultTitle);
        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    public static String getQuadrantTitle2(JsonBundle bundle) {
        String defaultTitle = UsageStatsUtils.getAppContext().getString(R.string.appwidget_todo_quadrant_title_2);
        String title = bundle.getWithDefault("quadrant_title_2", String.class, defaultTitle);
        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    public static String getQuadrantTitle3(JsonBundle bundle) {
        String defaultTitle = UsageStatsUtils.getAppContext().getString(R.string.appwidget_todo_quadrant_title_3);
        String title = bundle.getWithDefault("quadrant_title_3", String.class, defaultTitle);
        return TextUtils.isEmpty(title) ? defaultTitle : title;
    }

    /**
     * Left empty, so the entry shows no saved values of its own.
     */
    @Override
    public void bind(JsonBundle bundle) {
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.wrap.setOnClickListener(new EditQuadrantClickListener(this));
    }
}
