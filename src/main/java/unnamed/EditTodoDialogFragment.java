/*
 * Shows an edit dialog for one to-do item of a widget. onCreateView finds the item by the "id"
 * extra and builds a CommAlertDialogFix whose content is the edit layout. It wires the copy,
 * delete and save buttons to their listeners. The fragment's own view is an empty View; the
 * visible UI lives in the dialog, and dismissing the dialog runs FinishOnDismissListener9.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

public class EditTodoDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing "id" extra becomes an empty string and is looked up like any other id.
        String id = extras.getWithDefault("id", String.class, "");
        ToDoItemBean itemBean = ListTodoWidget.todoStore.findItem(widgetState, id);
        // With no matching item, the task is finished after an error toast. An empty View is still
        // returned because onCreateView must return a view.
        if (itemBean == null) {
            showToast(R.string.data_exception);
            getActivity().finishAndRemoveTask();
            return new View(getContext());
        }

        CommAlertDialogFix easyDialog = new CommAlertDialogFix(getContext(), true);
        AppwidgetTodoMiuiViewEditTodoBinding view = AppwidgetTodoMiuiViewEditTodoBinding.inflate(LayoutInflater.from(getContext()));
        view.txtEt.setText(itemBean.getTitle());
        // Keeps the title input to a single line.
        view.txtEt.setSingleLine(true);
        view.txtEt.setMaxLines(1);
        view.copy.setOnClickListener(new CopyTextClickListener(this, view));

        // Back press and touches outside both close the dialog, which then goes through the
        // dismiss listener set below.
        easyDialog.dialog.setCancelable(true);
        easyDialog.dialog.setCanceledOnTouchOutside(true);

        Resources resources = easyDialog.dialog.getContext().getResources();
        String title = resources.getString(R.string.edit_todo);
        easyDialog.binding.title.setText(title);
        easyDialog.binding.title.setVisibility(View.VISIBLE);

        LinearLayout root = view.getRoot();
        // Clears whatever the content area holds so only the edit layout is shown.
        easyDialog.binding.contentLayout.removeAllViews();
        easyDialog.binding.contentLayout.addView(root);

        easyDialog.dialog.setOnDismissListener(new FinishOnDismissListener9(this));

        CommAlertDialogFix.BtnStyle firstBtnStyle = CommAlertDialogFix.BtnStyle.DELETE;
        easyDialog.binding.firstBtn.setVisibility(View.VISIBLE);
        Button firstBtn = easyDialog.binding.firstBtn;
        // Style the first button by the ordinal of its BtnStyle
        int ordinal = firstBtnStyle.ordinal();
        // firstBtnStyle is always DELETE here, so only the branch for DELETE's ordinal runs.
        // Ordinals 0 to 3 select the stroke style, the solid style with white text, the
        // transparent style with black text, and the delete style with the danger color.
        if (ordinal == 0) {
            firstBtn.setBackgroundResource(R.drawable.selector_comm_dialog_stroke_btn_bg_fix);
        } else if (ordinal == 1) {
            firstBtn.setBackgroundResource(R.drawable.selector_comm_dialog_solid_btn_bg);
            firstBtn.setTextColor(Color.WHITE);
        } else if (ordinal == 2) {
            firstBtn.setBackgroundColor(Color.TRANSPARENT);
            firstBtn.setTextColor(Color.BLACK);
        } else if (ordinal == 3) {
            firstBtn.setBackgroundResource(R.drawable.selector_comm_dialog_delete_btn_bg_fix);
            firstBtn.setTextColor(UsageStatsUtils.getAppContext().getColor(R.color.colorDanger));
        }

        // The delete action receives the item and the dialog. The save action also receives the
        // edit binding that holds the text field.
        DeleteTodoClickListener deleteTodoClickListener = new DeleteTodoClickListener(this, itemBean, easyDialog);
        easyDialog.binding.firstBtn.setVisibility(View.VISIBLE);
        easyDialog.binding.firstBtn.setText(R.string.delete);
        // Each action is wrapped in an AlertDialogClickListener together with the dialog it
        // belongs to.
        easyDialog.binding.firstBtn.setOnClickListener(new AlertDialogClickListener(easyDialog, deleteTodoClickListener));
        SaveTodoClickListener saveTodoClickListener = new SaveTodoClickListener(this, view, itemBean, easyDialog);
        easyDialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
        easyDialog.binding.secondlyBtn.setText(R.string.edit);
        easyDialog.binding.secondlyBtn.setOnClickListener(new AlertDialogClickListener(easyDialog, saveTodoClickListener));
        easyDialog.dialog.show();

        return new View(getContext());
    }
}
