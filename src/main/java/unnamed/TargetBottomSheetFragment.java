/*
 * Loads a target through TargetDataHandler on an io thread, then on the main thread builds the
 * bottom sheets that act on it. The action sheet is shown first, and its buttons open the sheet
 * for adding a target, editing it or logging progress, show the log history, or change the
 * database directly. onComplete reads targetItem, serialId and progressTracker, so they must be
 * set before the stream completes. The add, edit and log sheets finish the host activity whenever
 * they are dismissed, so each flow ends by leaving the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.databinding.AppwidgetTargetFragmentTargetActionBinding;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.jalnezo.widget.target.db.entities.TargetItemLog;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TargetBottomSheetFragment extends BindingFragment2<AppwidgetTargetFragmentTargetActionBinding> {

    /**
     * The loading work runs off the main thread, and every sheet is built only once loading
     * completes.
     */
    @Override
    public void setupViews() {

        // Loads the target handed over by the hosting activity, then builds the sheets on the main thread
        new ObservableCreate<>((ObservableEmitter<Object> emitter) -> {

            // Returning here neither emits nor completes, so the observer never gets onComplete or
            // onError and no sheet appears.
            if (getActivity() == null || getActivity().getIntent() == null) {
                return;
            }

            // Parses the target's JSON from the "data" extra, sums its progress and completes
            new TargetDataHandler(this).subscribe(emitter);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Items are ignored; only completion or an error drives the UI.
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

                // Any loading failure ends in a dialog with the error text, whose only button
                // closes it and finishes the activity.
                DialogHelper dialog = new DialogHelper(getActivity());
                dialog.dialog.setTitle("提示");
                dialog.dialog.setMessage(e.getMessage());
                dialog.dialog.setFirstButton("退出", (d, w) -> {
                    d.dialog.dismiss();
                    getActivity().finish();
                });
                dialog.show();
            }

            @Override
            public void onComplete() {

                // Sheet for creating a new target; the action sheet's add button opens it.
                editSheet = new BottomSheetDialog(getContext());
                View editTargetSheetRootView = View.inflate(getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_item, null);
                EditText targetTitleEt = editTargetSheetRootView.findViewById(R.id.target_title_et);
                EditText targetNumEt = editTargetSheetRootView.findViewById(R.id.target_num_et);
                EditText targetUnitEt = editTargetSheetRootView.findViewById(R.id.target_unit_et);
                EditText encourageEt = editTargetSheetRootView.findViewById(R.id.encourage_et);

                editTargetSheetRootView.findViewById(R.id.add_btn).setOnClickListener(v -> {

                    if (validateInputs(targetTitleEt, targetNumEt, targetUnitEt, encourageEt)) {

                        TargetItem t = new TargetItem();
                        t.id = IdGenerator.generateId();
                        // serialId both tags the new row and picks the widget that is refreshed
                        // after the insert.
                        t.widgetSerialId = serialId;
                        t.title = (targetTitleEt.getText().toString());
                        // The check also rejects text that is not a valid long, so parseLong
                        // does not throw here.
                        t.targetNum = (Long.parseLong(targetNumEt.getText().toString()));
                        t.unit = (targetUnitEt.getText().toString());
                        // If the encouragement was left empty, validateInputs has already filled
                        // in its default text, so that text is what gets stored.
                        t.encourage = (encourageEt.getText().toString());

                        TargetWidgetDatabase.getInstance().getTargetItemDao().insertTarget(t);
                        AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);
                        ToastUtils.show("创建成功！", Toast.LENGTH_SHORT);

                        editSheet.dismiss();
                        getActivity().finish();
                    }

                });

                editSheet.setContentView(editTargetSheetRootView);
                // Any way out of this sheet, including back or a swipe down, finishes the host
                // activity.
                editSheet.setOnDismissListener(dialog -> getActivity().finish());

                // Second copy of the same layout, retitled and prefilled from targetItem, used to
                // edit the existing target.
                editTargetSheet = new BottomSheetDialog(getContext());
                View editTargetSheetRootView2 = View.inflate(getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_item, null);
                ((TextView) editTargetSheetRootView2.findViewById(R.id.bottom_sheet_title)).setText("修改目标");
                EditText targetTitleEt1 = editTargetSheetRootView2.findViewById(R.id.target_title_et);
                targetTitleEt1.setText(targetItem.title);
                EditText targetNumEt1 = editTargetSheetRootView2.findViewById(R.id.target_num_et);
                // The amount is shown as plain decimal text, so saving it unchanged passes the
                // parseLong check in validateInputs.
                targetNumEt1.setText(String.valueOf(targetItem.targetNum));
                EditText targetUnitEt1 = editTargetSheetRootView2.findViewById(R.id.target_unit_et);
                targetUnitEt1.setText(targetItem.unit);
                EditText encourageEt1 = editTargetSheetRootView2.findViewById(R.id.encourage_et);
                encourageEt1.setText(targetItem.encourage);
                Button saveEditBtn = editTargetSheetRootView2.findViewById(R.id.add_btn);
                saveEditBtn.setText("修改");
                saveEditBtn.setOnClickListener(v -> {

                    if (validateInputs(targetTitleEt1, targetNumEt1, targetUnitEt1, encourageEt1)) {

                        // The in-memory targetItem is changed in place and then written back whole
                        // by updateTarget.
                        targetItem.title = targetTitleEt1.getText().toString();
                        targetItem.targetNum = Long.parseLong(targetNumEt1.getText().toString());
                        targetItem.unit = targetUnitEt1.getText().toString();
                        targetItem.encourage = encourageEt1.getText().toString();

                        TargetWidgetDatabase.getInstance().getTargetItemDao().updateTarget(targetItem);
                        AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);

                        ToastUtils.show("修改成功！", Toast.LENGTH_SHORT);

                        editTargetSheet.dismiss();
                        getActivity().finish();
                    }

                });

                editTargetSheet.setContentView(editTargetSheetRootView2);
                editTargetSheet.setOnDismissListener(dialog -> getActivity().finish());

                addLogSheet = new BottomSheetDialog(getContext());
                View addLogSheetRootView = View.inflate(getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_item_log, null);
                ((TextView) addLogSheetRootView.findViewById(R.id.bottom_sheet_title)).setText(String.format("添加进度(%d/%d)", progressTracker.addedTotal, targetItem.targetNum));
                EditText targetRemarkEt = addLogSheetRootView.findViewById(R.id.target_remark_et);
                EditText targetNumEt2 = addLogSheetRootView.findViewById(R.id.target_num_et);
                EditText targetLastNumEt = addLogSheetRootView.findViewById(R.id.target_last_num_et);

                // Logs either the amount added or the new total (one of the two), then redraws the widget
                addLogSheetRootView.findViewById(R.id.add_btn).setOnClickListener(new AddTargetLogClickListener(TargetBottomSheetFragment.this, targetRemarkEt, targetNumEt2, targetLastNumEt));

                addLogSheet.setContentView(addLogSheetRootView);
                addLogSheet.setOnDismissListener(dialog -> getActivity().finish());

                // The action sheet cannot be cancelled by back or an outside touch, and it has no
                // dismiss listener, so its buttons must close it and finish the activity
                // themselves.
                actionSheet = new BottomSheetDialog(getContext());
                actionSheet.setCancelable(false);
                View actionSheetRootView = View.inflate(getContext(), R.layout.appwidget_target_bottom_sheet_target_action, null);
                ((TextView) actionSheetRootView.findViewById(R.id.action_title_tv)).setText(String.format("操作（目标：%s）", targetItem.title));

                actionSheetRootView.findViewById(R.id.add_btn).setOnClickListener(v -> {

                    // A finished target ignores the add, log, clear, edit and delete buttons; only
                    // history and close still respond.
                    if (!targetItem.isFinish) {

                        editSheet.show();
                        actionSheet.dismiss();
                    }

                });

                TextView historyBtn = actionSheetRootView.findViewById(R.id.log_history_btn);
                historyBtn.setOnClickListener(v -> {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("历史记录");
                    // The adapter queries the logs when it is constructed, so each opening of the
                    // history reads the current rows; a null listener leaves the rows without a
                    // click action.
                    builder.setAdapter(new TargetHistoryAdapter(), null);

                    AlertDialog dialog = builder.create();
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "关闭", (d, w) -> {

                        d.dismiss();
                    });
                    dialog.show();
                });

                TextView addLogBtn = actionSheetRootView.findViewById(R.id.add_log_btn);
                addLogBtn.setOnClickListener(v -> {

                    if (!targetItem.isFinish) {

                        addLogSheet.show();

                        actionSheet.dismiss();
                    }

                });

                TextView clearLogsBtn = actionSheetRootView.findViewById(R.id.clear_history_btn);
                clearLogsBtn.setOnClickListener(v -> {

                    if (!targetItem.isFinish) {

                        // Here the positive button only dismisses, while the negative button
                        // deletes every log row stored under targetItem.id.
                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定要清空该目标进度吗？").setPositiveButton("取消", (d, i) -> d.dismiss()).setNegativeButton("清空进度", (d, i) -> {

                            TargetWidgetDatabase.getInstance().getTargetItemLogDao().delete(targetItem.id);

                            d.dismiss();

                        }).show();
                    }

                });

                TextView editBtn = actionSheetRootView.findViewById(R.id.edit_btn);
                editBtn.setOnClickListener(v -> {

                    if (!targetItem.isFinish) {

                        editTargetSheet.show();
                        actionSheet.dismiss();
                    }

                });

                TextView delBtn = actionSheetRootView.findViewById(R.id.del_btn);
                delBtn.setOnClickListener(v -> {

                    if (!targetItem.isFinish) {

                        // Confirming removes the target row by id, then closes the action sheet
                        // and the activity.
                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定要删除该目标吗？").setPositiveButton("取消", (d, i) -> d.dismiss()).setNegativeButton("删除目标", (d, i) -> {

                            TargetWidgetDatabase.getInstance().getTargetItemDao().deleteTarget(targetItem.id);
                            d.dismiss();

                            actionSheet.dismiss();
                            getActivity().finish();

                        }).show();
                    }

                });

                Button closeBtn = actionSheetRootView.findViewById(R.id.close_btn);
                closeBtn.setOnClickListener(v -> {

                    // Because the action sheet has no dismiss listener, closing must finish the
                    // activity explicitly.
                    actionSheet.dismiss();
                    getActivity().finish();
                });

                // A target without an id has not been saved yet, so only the add action applies
                if (TextUtils.isEmpty(targetItem.id)) {

                    addLogBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.GONE);
                    delBtn.setVisibility(View.GONE);
                    clearLogsBtn.setVisibility(View.GONE);
                    historyBtn.setVisibility(View.GONE);
                }

                actionSheet.setContentView(actionSheetRootView);
                // Only the action sheet is shown at this point; the other sheets stay hidden until
                // its buttons open them.
                actionSheet.show();
            }

        });
    }

    /**
     * Returns false and shows a toast for the first empty field among the first three, or for a
     * target amount that is not a valid long; an empty fourth field is filled with a default and
     * passes.
     */
    public final boolean validateInputs(EditText titleEt, EditText targetNumEt, EditText unitEt, EditText encourageEt) {
        if (TextUtils.isEmpty(titleEt.getText().toString())) {
            ToastUtils.show("请输入标题", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(targetNumEt.getText().toString())) {
            ToastUtils.show("请输入目标量", Toast.LENGTH_SHORT);
            return false;
        }
        // The parsed value is discarded; parsing only rejects text that is not a long, such as
        // "12a" or a value beyond the long range, while "-5" passes.
        try {
            Long.parseLong(targetNumEt.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入目标量", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(unitEt.getText().toString())) {
            ToastUtils.show("请输入目标单位", Toast.LENGTH_SHORT);
            return false;
        }
        // Filling the field rather than only allowing it to be empty means callers that read it
        // afterwards get the default text.
        if (TextUtils.isEmpty(encourageEt.getText().toString())) {
            encourageEt.setText("加油！");
        }
        return true;
    }

    /**
     * The target the sheets act on; an empty id marks one not yet saved, which hides every action
     * except add.
     */
    public TargetItem targetItem;

    /**
     * actionSheet, editSheet, editTargetSheet and addLogSheet are built in onComplete and kept as
     * fields so that one sheet's handlers can show or dismiss another.
     */
    public BottomSheetDialog actionSheet, editSheet, editTargetSheet, addLogSheet, historySheet;

    /**
     * Two-line timestamp with the date above the time; yyy is not shortened, so the full year
     * prints.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyy/MM/dd\nHH:mm");

    /**
     * Lists the progress logs of targetItem for the history dialog, one row per log, in the order
     * the query returns them.
     */
    public class TargetHistoryAdapter extends BaseAdapter {
        /**
         * Loaded once at construction, so targetItem must already be set and the list stays fixed
         * for the adapter's life.
         */
        public final List<TargetItemLog> logs = TargetWidgetDatabase.getInstance().getTargetItemLogDao().queryByKey(targetItem.id);

        @Override
        public int getCount() {
            return logs.size();
        }

        @Override
        public Object getItem(int position) {
            return logs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id belongs to a row only within this list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a fresh row and fills it from the log at that position.
            View rootView = View.inflate(parent.getContext(), R.layout.appwidget_target_item_b_sheet_target_history_layout, null);

            // The added amount is shown with a plus sign, so an addNum of 5 reads +5.
            TargetItemLog log = logs.get(position);

            ((TextView) rootView.findViewById(R.id.time_tv)).setText(DATE_FORMAT.format(new Date(log.createTime)));
            ((TextView) rootView.findViewById(R.id.remark_tv)).setText(log.remark);
            ((TextView) rootView.findViewById(R.id.add_num_tv)).setText(
                StringUtils.builder("+").append(log.addNum).toString()
            );

            return rootView;
        }
    }

    /**
     * Holds the progress summed for targetItem; its addedTotal feeds the log sheet's title.
     */
    public final TargetProgressCalculator progressTracker = new TargetProgressCalculator();
}
