package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.Objects;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final QuadrantEditFragment owner;
    public final WidgetConfigData item;
    public final AlertDialog dialog;

    public DeleteItemClickListener(QuadrantEditFragment quadrantEditFragment, WidgetConfigData widgetConfigData, AlertDialog alertDialog) {
        owner = quadrantEditFragment;
        item = widgetConfigData;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = owner;
        WidgetConfigData widgetConfigData = item;
        AlertDialog alertDialog = dialog;
        Objects.requireNonNull(baseDialogFragment);
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().delete(widgetConfigData);
        baseDialogFragment.removeWidget();
        // The dialog is dismissed last, only after the delete call and removeWidget have returned.
        alertDialog.dismiss();
    }
}
