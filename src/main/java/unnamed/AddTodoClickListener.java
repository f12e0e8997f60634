package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.Objects;

public final class AddTodoClickListener implements CommAlertDialog.ButtonClickListener {
  public final CalendarTodoFragment fragment;
  public final CommAlertDialog dialog;

  @Override
  public final void onClick(CommAlertDialog commAlertDialog, View v) {
    CalendarTodoFragment fragment = this.fragment;
    CommAlertDialog dialog = this.dialog;
    Objects.requireNonNull(fragment);
    String content = dialog.binding.txtEt.getText().toString();
    // TextUtils.isEmpty is true only for null or zero-length text, so text made only of spaces is
    // still saved.
    if (!TextUtils.isEmpty(content)) {
      ToDoItem item = new ToDoItem();
      item.serialId = fragment.serialId;
      item.title = content;
      item.calendarTime = fragment.timeMillis;
      item.status = 0;
      item.createTime = System.currentTimeMillis();
      WidgetTodoDatabase.getInstance().getTodoItemDao().insert(item);
      fragment.showToast(R.string.save_success);
      // The field is cleared but the dialog is not dismissed, so the user can add another item at
      // once.
      dialog.binding.txtEt.setText("");
      TodoItemAdapter adapter = fragment.todoAdapter;
      // Reload with the same serialId and timeMillis before notifyDataSetChanged so the new row
      // appears in the list.
      adapter.reloadItems(fragment.serialId, fragment.timeMillis);
      adapter.notifyDataSetChanged();
      AppWidgetCenter.instance.notifyWidgetBySerialId(fragment.serialId);
      return;
    }
    fragment.showToast(R.string.please_input_context);
  }

  public AddTodoClickListener(CalendarTodoFragment fragment, CommAlertDialog commAlertDialog) {
    this.fragment = fragment;
    this.dialog = commAlertDialog;
  }
}
