/*
 * Fragment that edits one quadrant to-do item, looked up by the "id" extra. If the item exists, it
 * opens an AlertDialog with delete and save buttons, a spinner of the four quadrant titles in the
 * widget's configured order, and a text field prefilled from item.url. Dismissing that dialog
 * triggers ActivityFinishOnDismissListener. If nothing matches the id, it shows a toast and
 * finishes the hosting task. The returned View is empty; all visible content lives in the
 * AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantDialogEditBinding;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItemBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数：
 *     String id= "";
 * 出参
 *    无
 *
 * */
public class QuadrantEditFragment extends BaseDialogFragment {

    /**
     * Filled in display order inside onCreateView, then handed to the spinner adapter.
     * QuadrantSpinnerAdapter2 is constructed with this fragment.
     */
    public List<QuadrantOption> options;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing id defaults to the empty string, which is still passed to findById.
        String id = extras.getWithDefault("id", String.class, "");
        WidgetConfigData item = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findById(id);
        if(item!=null){

            // Here item.width holds the item's quadrant index, since the spinner selection below
            // compares it with the values in sortOrder.
            LogUtils.info(" q="+item.width);

            AppwidgetTodoQuadrantDialogEditBinding binding= AppwidgetTodoQuadrantDialogEditBinding.inflate(getLayoutInflater());
            AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.CommInputDialog).create();

            binding.firstBtn.setOnClickListener(new DeleteItemClickListener(this, item, dialog));

            binding.secondlyBtn.setOnClickListener(new SaveItemClickListener(this,binding, item, dialog));

            // 象限下拉框
            int[] sortOrder = QuadrantWidget.getSortOrder(widgetInfo);
            QuadrantOption[] quadrantArr = new QuadrantOption[]{
                    new QuadrantOption(0, TodoQuadrantFeature.getQuadrantTitle0(widgetInfo)),
                    new QuadrantOption(1, TodoQuadrantFeature.getQuadrantTitle1(widgetInfo)),
                    new QuadrantOption(2, TodoQuadrantFeature.getQuadrantTitle2(widgetInfo)),
                    new QuadrantOption(3, TodoQuadrantFeature.getQuadrantTitle3(widgetInfo)),
            };
            // 根据象限排序进行数组排序
            this.options = new ArrayList<>();
            // sortOrder lists quadrant indices in display order. For example, {2,0,3,1} puts
            // quadrant 2 first. It must hold at least four values between 0 and 3, or the array
            // lookup throws.
            for (int i = 0; i < 4; i++) {
                QuadrantOption quadrantOption = quadrantArr[sortOrder[i]];
                this.options.add(quadrantOption);
            }
            BindingListAdapter<QuadrantOption, AppwidgetTodoQuadrantSpinnerItemBinding> adapter = new QuadrantSpinnerAdapter2(this);
            int position = 0;
            // Finds the display slot of the item's quadrant. With sortOrder {2,0,3,1} and
            // item.width 3, position becomes 2. If nothing matches, the first entry stays
            // selected.
            for (int i = 0; i < 4; i++) {
                if(item.width==sortOrder[i]){
                    position = i;
                    break;
                }
            }
            // The adapter is attached and filled before setSelection, so the selected position
            // points into a populated list.
            binding.spinner.setAdapter(adapter);
            adapter.setItems(this.options);
            binding.spinner.setSelection(position);

            binding.txtEt.setText(item.url);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setView(binding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setOnDismissListener(new ActivityFinishOnDismissListener(this));
            dialog.show();

        }else{
            showToast(R.string.data_exception);
            // finishAndRemoveTask also removes the task from the recent-apps list.
            getActivity().finishAndRemoveTask();
        }

        return new View(getContext());
    }

    public static class QuadrantOption {
        public int index;
        public String title;

        public QuadrantOption(int index, String title) {
            this.index = index;
            this.title = title;
        }
    }

}
