/*
 * Save handler for the quadrant to-do edit dialog. With non-empty text, it writes the text, the
 * current time and the chosen option's index into the item, inserts the item through the to-do
 * DAO, calls removeWidget on the fragment and closes the dialog. With empty text, it only shows a
 * toast and leaves the dialog open.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantDialogEditBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.Objects;

public final class TodoSaveClickListener implements View.OnClickListener {
    public final QuadrantEditFragment owner;
    public final AppwidgetTodoQuadrantDialogEditBinding binding;
    public final WidgetConfigData item;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        QuadrantEditFragment fragment = this.owner;
        AppwidgetTodoQuadrantDialogEditBinding binding = this.binding;
        WidgetConfigData quadrantItem = this.item;
        AlertDialog dialog = this.dialog;
        Objects.requireNonNull(fragment);
        String askTxt = binding.txtEt.getText().toString();
        // The spinner position indexes fragment.options, so that list must match the spinner items
        // in order. With no selection the position is -1, which get() rejects.
        int checkedRadioButtonId = binding.spinner.getSelectedItemPosition();
        boolean hasText = !TextUtils.isEmpty(askTxt);
        if (hasText) {
            // The text goes into url, and the chosen option's index goes into width.
            quadrantItem.url = binding.txtEt.getText().toString();
            quadrantItem.updatedAt = System.currentTimeMillis();
            quadrantItem.width = fragment.options.get(checkedRadioButtonId).index;
            // The item is written before the dialog closes; the dialog stays open if insert
            // throws.
            WidgetTodoDatabase.getInstance().getQuadrantTodoDao().insert(quadrantItem);
            fragment.removeWidget();
            dialog.dismiss();
        } else {
            fragment.showToast(R.string.please_input_context);
        }
    }

    public TodoSaveClickListener(QuadrantEditFragment owner, AppwidgetTodoQuadrantDialogEditBinding binding, WidgetConfigData quadrantItem, AlertDialog dialog) {
        this.owner = owner;
        this.binding = binding;
        this.item = quadrantItem;
        this.dialog = dialog;
    }
}
