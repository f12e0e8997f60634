package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoActivityCalendarTodoBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarTodoFragment extends BindingFragment2<AppwidgetTodoActivityCalendarTodoBinding> implements Toolbar.OnMenuItemClickListener {
    public static final int DEFAULT_TYPE = 0;
    public TodoItemAdapter todoAdapter;
    /**
     * Stays -1 when the "time" extra is absent.
     */
    public long timeMillis;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the add item opens a dialog, yet the method reports every item as handled.
        if (item.getItemId() == R.id.calendar_todo_add) {
            CommAlertDialog commAlertDialog = new CommAlertDialog(getContext(), true);
            commAlertDialog.dialog.setCanceledOnTouchOutside(true);
            commAlertDialog.setTitle2(R.string.appwidget_todo_add_todo);
            commAlertDialog.setInputVisible(true);
            commAlertDialog.setFirstButtonText(R.string.cancel);
            commAlertDialog.setFirstButtonListener(DismissOnlyListener.INSTANCE);
            commAlertDialog.setSecondButtonText(R.string.add);
            commAlertDialog.setSecondButtonListener(new AddTodoClickListener(this, commAlertDialog));
            commAlertDialog.dialog.show();
            // Opens the soft keyboard on the dialog's text field right after show, so typing can
            // start at once.
            KeyboardUtils.showInput(commAlertDialog.binding.txtEt);
        }
        return true;
    }

    @Override
    public void setupViews() {
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(getActivity(), true);
        timeMillis = extras.getWithDefault("time", long.class, -1L);
        if(timeMillis == -1) {
            DialogHelper dialogHelper = new DialogHelper(getActivity());
            dialogHelper.dialog.setTitle2(R.string.tips);
            dialogHelper.dialog.setMessage(R.string.data_exception_please_redo);
            dialogHelper.dialog.setSecondButtonText(R.string.exit);
            dialogHelper.dialog.setSecondButtonListener(new FinishTaskDialogListener(dialogHelper));
            dialogHelper.show();
            return;
        }
        // Built only after the day is known, since the adapter takes it along with serialId.
        todoAdapter = new TodoItemAdapter(binding.todoList, binding.emptyTv, serialId, timeMillis);
        binding.todoList.setAdapter(todoAdapter);
        // Title is the day as yyyy-MM-dd, in the grid's time zone (its days are midnight in China).
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dayFormat.setTimeZone(ChinaTimeUtils.CHINA_ZONE);
        String dateStr = dayFormat.format(new Date(timeMillis));
        binding.toolbar.setTitle(dateStr);
        binding.toolbar.setOnMenuItemClickListener(this);
        // getActivity() is null when the fragment is not attached. In that case no menu items are
        // added, so onMenuItemClick cannot fire.
        if(getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.appwidget_todo_calendar_menu, binding.toolbar.getMenu());
        }
    }
}
