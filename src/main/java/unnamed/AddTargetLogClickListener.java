/*
 * Validates the add-log form of a target sheet and, when it passes, writes one TargetItemLog row
 * and refreshes the widget. The user fills exactly one of two inputs: a count to add, or a new
 * absolute progress that must exceed the progress tracker's addedTotal. Either input becomes the
 * row's addNum. After the insert, the widget with the dialog's serialId is notified and the sheet
 * is dismissed; when a check fails, only a toast is shown and the sheet stays open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItemLog;
import com.dalsatec.core.utils.ToastUtils;

public final class AddTargetLogClickListener implements View.OnClickListener {
    
    public final TargetBottomSheetFragment dialog;
    public final EditText remarkEt;
    public final EditText countEt;
    public final EditText progressEt;
    
    public AddTargetLogClickListener(TargetBottomSheetFragment provideDataDialog, EditText remarkEt, EditText countEt, EditText progressEt) {
        this.dialog = provideDataDialog;
        this.remarkEt = remarkEt;
        this.countEt = countEt;
        this.progressEt = progressEt;
    }
    
    @Override
    public final void onClick(View v) {
        TargetBottomSheetFragment dialog = this.dialog;
        EditText etRemark = this.remarkEt;
        EditText etCount = this.countEt;
        EditText etLastProgress = this.progressEt;
        // An empty remark is written back into the field as a placeholder, so the remark saved
        // later is never empty.
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            etRemark.setText("(无备注)");
        }
        // 验证
        boolean passed = true;
        String addNumStr = etCount.getText().toString();
        String lastProgressStr = etLastProgress.getText().toString();
        // Exactly one of the two inputs must be filled: both empty or both filled fail with a
        // toast.
        if (TextUtils.isEmpty(addNumStr) && TextUtils.isEmpty(lastProgressStr)) {
            ToastUtils.show("请选择其中一种方式，并输入数值", 0);
            passed = false;
        } else if (!TextUtils.isEmpty(addNumStr) && !TextUtils.isEmpty(lastProgressStr)) {
            ToastUtils.show("只能选择其中一种方式", 0);
            passed = false;
        } else if (!TextUtils.isEmpty(lastProgressStr)) {
            // Non-numeric text makes Long.parseLong throw NumberFormatException, which this method
            // does not catch.
            if (Long.valueOf(Long.parseLong(lastProgressStr)) <= dialog.progressTracker.addedTotal) {
                ToastUtils.show("最新进度应该大于当前进度", 0);
                passed = false;
            }
        }
        if (passed) {
            String count = etCount.getText().toString();
            String lastProgress = etLastProgress.getText().toString();
            long diffValue = 0;
            if (!TextUtils.isEmpty(count)) {
                diffValue = Long.parseLong(count);
            }
            if (!TextUtils.isEmpty(lastProgress)) {
                // A new progress is turned into a difference: with addedTotal 30 and a new
                // progress of 50, addNum becomes 20.
                diffValue = Long.parseLong(lastProgress) - dialog.progressTracker.addedTotal;
            }
            TargetItemLog targetItemLog = new TargetItemLog();
            targetItemLog.id = IdGenerator.generateId();
            targetItemLog.targetId = dialog.targetItem.id;
            targetItemLog.widgetSerialId = dialog.serialId;
            targetItemLog.addNum = diffValue;
            targetItemLog.remark = etRemark.getText().toString();
            targetItemLog.createTime = StringUtils.now();
            // The row is inserted before the widget is notified, so the refresh can read it.
            TargetWidgetDatabase.getInstance().getTargetItemLogDao().insert(targetItemLog);
            // 通知组件更新
            AppWidgetCenter.instance.notifyWidgetBySerialId(dialog.serialId);
            // 关闭弹窗
            ToastUtils.show("添加成功", 0);
            dialog.addLogSheet.dismiss();
        }
    }
}
