/*
 * Dismiss listener tied to one WidgetDesignActivity: however the dialog is closed, the activity is
 * finished and its task is removed from the recent-tasks list.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

/**
 * 对话框销毁时结束应用
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final WidgetDesignActivity activity;

    public ActivityDismissListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }
        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            activity.finishAndRemoveTask();
        }

}
