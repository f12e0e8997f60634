package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantDialogInputBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.ArrayList;
import java.util.Objects;

public final class TodoMultilineSaveListener implements View.OnClickListener {
    public final DismissHostFragment fragment;
    public final AppwidgetTodoQuadrantDialogInputBinding binding;
    public final AlertDialog dialog;

    public TodoMultilineSaveListener(DismissHostFragment todoFragment, AppwidgetTodoQuadrantDialogInputBinding appwidgetTodoQuadrantDialogInputBinding, AlertDialog alertDialog) {
        this.fragment = todoFragment;
        this.binding = appwidgetTodoQuadrantDialogInputBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DismissHostFragment todoFragment = this.fragment;
        AppwidgetTodoQuadrantDialogInputBinding appwidgetTodoQuadrantDialogInputBinding = this.binding;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(todoFragment);
        int selectedItemPosition = appwidgetTodoQuadrantDialogInputBinding.spinner.getSelectedItemPosition();
        String input = appwidgetTodoQuadrantDialogInputBinding.txtEt.getText().toString();
        ArrayList<WidgetConfigData> arrayList = new ArrayList<>();
        // For example, "buy\n\nmilk" splits into "buy", "" and "milk"; the blank line is skipped,
        // so two entries result.
        String[] split = input.split("\n");
        long currentTimeMillis = System.currentTimeMillis();
        for (String str : split) {
            if (!TextUtils.isEmpty(str)) {
                WidgetConfigData widgetConfigData = new WidgetConfigData();
                // title receives a freshly generated id and url the line's text; the fields are
                // filled exactly as assigned here.
                widgetConfigData.title = IdGenerator.generateId();
                widgetConfigData.subtitle = todoFragment.serialId;
                widgetConfigData.url = str;
                widgetConfigData.count = 0;
                widgetConfigData.createdAt = currentTimeMillis;
                widgetConfigData.updatedAt = currentTimeMillis;
                widgetConfigData.width = todoFragment.items.get(selectedItemPosition).id;
                widgetConfigData.height = 0;
                arrayList.add(widgetConfigData);
                // Adding one millisecond per kept line gives the entries distinct, increasing
                // timestamps in input order: three lines starting at t get t, t+1 and t+2.
                currentTimeMillis++;
            }
        }
        // Counts are checked after all lines are built, so 31 non-empty lines are fully parsed
        // before rejection; neither rejected case stores anything.
        if (arrayList.size() == 0) {
            todoFragment.showToast(R.string.please_input_context);
        } else if (arrayList.size() > 30) {
            todoFragment.showToast(R.string.appwidget_todo_multiline_max_tips);
        } else {
            WidgetTodoDatabase.getInstance().getQuadrantTodoDao().updateAll(arrayList);
            todoFragment.showToast(R.string.save_success);
            // Only after a successful insert: the widget is refreshed and the input dialog closed
            // (which ends the host activity).
            todoFragment.removeWidget();
            alertDialog.dismiss();
        }
    }
}
