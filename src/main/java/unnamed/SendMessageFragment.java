/*
 * Builds a dialog fragment that opens a send-message input dialog. Without a channel from BaseApp
 * it instead finishes and removes the host activity's task and shows a login-required toast.
 * Otherwise the input dialog has confirm, cancel and clear buttons, with a ChatSendListener as the
 * builder's listener. Either way it returns an empty placeholder View.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;


import com.jalnezo.comm.widget.global.app.BaseApp;
import com.dalsatec.core.utils.ToastUtils;

public class SendMessageFragment extends BaseDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!BaseApp.instance.hasChannel()) {
            Activity activity = getActivity();
            activity.finishAndRemoveTask();
            ToastUtils.show("需登录账号", Toast.LENGTH_SHORT);
        } else {
            EditTextDialogBuilder builder = new EditTextDialogBuilder(getContext());
            builder.setTitle("发送信息");
            builder.listener = new ChatSendListener(this);
            builder.setPositiveButton("确定", null);
            builder.setNegativeButton("取消", null);
            builder.setNeutralButton("清空", null);
            builder.show2();
        }
        return new View(getContext());
    }
}
