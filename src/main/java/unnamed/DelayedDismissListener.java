/*
 * Confirm-button handler that closes the dialog first, then posts a DelayedClickAction built from
 * the stored activity, item and position to the main thread with a delay of 334.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.BaseApplication;

/**
 * 点击确认后关闭弹窗，并延迟执行对应条目的操作。
 */
public final class DelayedDismissListener implements CommAlertDialog.ButtonClickListener {
    public final SearchActivity listener;
    public final PurchaseItem item;
    public final int position;

    @Override
    public final void onClick(CommAlertDialog alertDialog, View view) {
        alertDialog.dialog.dismiss();
        // Posting instead of calling directly means the action runs only after this click handler
        // has returned and the dismiss has been issued.
        BaseApplication.postToMain(new DelayedClickAction(listener, item, position), 334L);
    }

    public DelayedDismissListener(SearchActivity listener, PurchaseItem item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

}
