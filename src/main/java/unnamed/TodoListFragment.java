package unnamed;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoActivityCalendarTodoBinding;

public class TodoListFragment extends BindingFragment2<AppwidgetTodoActivityCalendarTodoBinding> {
    @Override
    public void setupViews() {
        // A missing or empty widget serial id means the list cannot be tied to a widget, so an
        // error dialog is shown instead.
        if (!TextUtils.isEmpty(serialId)) {
            FragmentActivity activity = getActivity();
            UsageStatsUtils.setStatusBarDarkMode(activity.getWindow(), true);
            ListView todoList = binding.todoList;
            TextView emptyTv = binding.emptyTv;
            TodoAdapter adapter = new TodoAdapter(todoList, emptyTv, serialId);
            binding.todoList.setAdapter(adapter);
            binding.toolbar.setTitle("全部待办");
        } else {
            FragmentActivity activity = getActivity();
            DialogHelper dialogHelper = new DialogHelper(activity);
            dialogHelper.dialog.setTitle("提示");
            dialogHelper.dialog.setMessage("数据传递过程异常，可尝试重新操作！");
            dialogHelper.dialog.setSecondButtonText("退出");
            // The only button closes the dialog and finishes the screen.
            dialogHelper.dialog.setSecondButtonListener(new DismissAndFinishListener(dialogHelper));
            dialogHelper.show();
        }
    }
}
