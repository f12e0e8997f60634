/*
 * On click, builds and shows a CommAlertDialog that explains the request for notification access.
 * The first button is a dismiss action and the second is a DialogConfirmListener.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class NotifyPermissionClickListener implements View.OnClickListener {
    public final NotificationOptionView owner;
    @Override
    public final void onClick(View v) {
        NotificationOptionView optionView = owner;
        CommAlertDialog dialog = new CommAlertDialog(optionView.getContext(), false);
        dialog.setTitle("申请开启「通知访问权限」权限");
        dialog.setMessage2("小部件需要该权限来获取和显示专辑、歌曲标题和通知数据，这些数据不会用于其他用途，更不会上传和分析这些数据，可放心开启。");

        // Back presses and outside taps also close the dialog, just like the first button.
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);

        String string = "先忽略";
        dialog.setFirstButton(string, DismissDialogClickListener2.INSTANCE);

        String string1 = "去开启";
        // The option view is handed to DialogConfirmListener, which handles the enable choice.
        dialog.setSecondButton(string1, new DialogConfirmListener(optionView));
        dialog.dialog.show();
    }

    public NotifyPermissionClickListener(NotificationOptionView optionView) {
        this.owner = optionView;
    }
}
