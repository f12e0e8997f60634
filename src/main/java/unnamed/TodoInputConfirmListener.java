package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TodoInputConfirmListener implements CommAlertDialogFix.FixButtonClickListener {
    public final CommAlertDialogFix dialog;
    public final AddTodoFragment2 presenter;

    public TodoInputConfirmListener(AddTodoFragment2 todoPresenter, CommAlertDialogFix commAlertDialogFix) {
        this.presenter = todoPresenter;
        this.dialog = commAlertDialogFix;
    }

    @Override
    public final void onClick(CommAlertDialogFix commAlertDialogFix, View view) {
        AddTodoFragment2 todoPresenter = this.presenter;
        CommAlertDialogFix alertDialog = this.dialog;

        Objects.requireNonNull(todoPresenter);
        String valueOf = alertDialog.binding.txtEt.getText().toString();
        ArrayList arrayList = new ArrayList();
        // Blank lines come out of the split as empty strings and are skipped, so "a\n\nb" gives
        // two items. Lines that hold only spaces are not empty and still become items.
        for (String str : valueOf.split("\n")) {
            if (!TextUtils.isEmpty(str)) {
                ToDoItemBean toDoItemBean = new ToDoItemBean();
                toDoItemBean.setTitle(str);
                toDoItemBean.setId(IdGenerator.generateId());
                toDoItemBean.setCreateTime(System.currentTimeMillis());
                arrayList.add(toDoItemBean);
            }
        }
        // No lines shows a please-input toast, and more than 30 shows a limit toast; nothing is
        // saved in either case.
        if (arrayList.size() == 0) {
            todoPresenter.showToast(R.string.please_input_context);
        } else if (arrayList.size() > 30) {
            todoPresenter.showToast(R.string.appwidget_todo_multiline_max_tips);
        } else {
            TodoStore<ToDoItemBean, String> todoStore = ListTodoWidget.todoStore;
            WidgetPreferences widgetPreferences = todoPresenter.widgetState;
            // The existing list is loaded first, so new items are added after the old ones rather
            // than replacing them.
            List load = todoStore.load(widgetPreferences);
            load.addAll(arrayList);
            widgetPreferences.put("todo_list", new Gson().toJson(load));
            todoPresenter.showToast(R.string.save_success);
            todoPresenter.removeWidget();
            alertDialog.dialog.dismiss();
        }
    }
}
