package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TodoSaveListener implements MultilineInputDialog.InputConfirmListener {
    public final AddTodoFragment fragment;
    public final MultilineInputDialog inputDialog;
    @Override
    public final void onConfirm(MultilineInputDialog multilineInputDialog, View view) {
        AddTodoFragment addTodoFragment = this.fragment;
        MultilineInputDialog multilineInputDialog2 = this.inputDialog;
        Objects.requireNonNull(addTodoFragment);
        String obj = multilineInputDialog2.binding.txtEt.getText().toString();
        ArrayList arrayList = new ArrayList();
        // Splitting on "\n" drops trailing empty strings, and blank lines in the middle are
        // skipped below, so "a\n\nb\n" gives two items. A line of spaces is not empty and is kept.
        String[] split = obj.split("\n");
        for (String str : split) {
            if (!TextUtils.isEmpty(str)) {
                ToDoItemBean toDoItemBean = new ToDoItemBean();
                toDoItemBean.setTitle(str);
                toDoItemBean.setId(IdGenerator.generateId());
                // Each item reads the clock separately, so items from one save may carry slightly
                // different times.
                toDoItemBean.setCreateTime(System.currentTimeMillis());
                arrayList.add(toDoItemBean);
            }
        }
        // The limits count filled lines only: 31 filled lines fail, while 30 filled lines plus
        // blank ones pass.
        if (arrayList.size() == 0) {
            addTodoFragment.showToast(R.string.please_input_context);
        } else if (arrayList.size() > 30) {
            addTodoFragment.showToast(R.string.appwidget_todo_multiline_max_tips);
        } else {
            // Stored items stay first and the new ones follow in input order.
            List<ToDoItemBean> load = ListTodoWidget.todoStore.load(addTodoFragment.widgetState);
            load.addAll(arrayList);
            addTodoFragment.widgetState.put("todo_list", new Gson().toJson(load));
            addTodoFragment.showToast(R.string.save_success);
            addTodoFragment.removeWidget();
            // The widget is told to redraw before the dialog is dismissed.
            multilineInputDialog2.dialog.dismiss();
        }
    }

    public TodoSaveListener(AddTodoFragment addTodoFragment, MultilineInputDialog multilineInputDialog) {
        this.fragment = addTodoFragment;
        this.inputDialog = multilineInputDialog;
    }
}
