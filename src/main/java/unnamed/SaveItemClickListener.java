/*
 * Click handler that validates the editor text and writes text, quadrant and timestamp onto the
 * to-do item. It updates the item through the quadrant DAO, then calls the owner's removeWidget
 * and closes the dialog. Empty text stops everything with a toast and leaves the dialog open.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantDialogEditBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

/**
 * Save button of the quadrant to-do editor: the new text and the quadrant picked in the spinner
 * are stored on the item (text in url, quadrant in width), then the widget is redrawn.
 */
public final class SaveItemClickListener implements View.OnClickListener {
    public final QuadrantEditFragment owner;
    public final AppwidgetTodoQuadrantDialogEditBinding binding;
    public final WidgetConfigData item;
    public final AlertDialog dialog;

    public SaveItemClickListener(QuadrantEditFragment owner, AppwidgetTodoQuadrantDialogEditBinding binding, WidgetConfigData item, AlertDialog dialog) {
        this.owner = owner;
        this.binding = binding;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = binding.txtEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            owner.showToast(R.string.please_input_context);
            return;
        }
        item.url = text;
        // The spinner gives -1 when nothing is selected; a position outside options keeps the
        // item's old quadrant while the new text is still saved.
        int position = binding.spinner.getSelectedItemPosition();
        if (position >= 0 && position < owner.options.size()) {
            // Stores the option's index field, not the spinner position, so the list order need
            // not match quadrant numbers.
            item.width = owner.options.get(position).index;
        }
        // Stamped just before the update so the saved row carries the edit time.
        item.updatedAt = System.currentTimeMillis();
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().update(item);
        owner.removeWidget();
        dialog.dismiss();
    }
}
