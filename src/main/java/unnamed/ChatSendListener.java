/*
 * Handles the buttons of a text-entry dialog that sends one chat message for the given dialog
 * fragment. Confirm checks the text, sends it through the shared API on a computation thread and
 * handles the reply on the main thread. On a success code the text is saved into the fragment's
 * widget state and the widget is removed. Neutral clears the input, cancel dismisses the dialog,
 * and dismissal finishes the hosting activity and removes its task.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.ChatSendMsgBody;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Response;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ChatSendListener implements EditTextDialogBuilder.EditTextDialogListener {
    public final BaseDialogFragment chatFragment;

    public ChatSendListener(BaseDialogFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishing the activity together with its task means the screen goes away entirely once
        // the dialog is dismissed.
        chatFragment.getActivity().finishAndRemoveTask();
    }

    @Override
    public void onNeutral(AlertDialog dialogHandle, EditText editText) {
        editText.setText("");
    }

    @Override
    public void onCancel(AlertDialog dialogHandle, EditText editText) {
        dialogHandle.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialogHandle, EditText editText) {
        String msg = editText.getText().toString();
        // Empty or too-long input shows a toast and returns without dismissing, so the user can
        // correct the text in the still-open dialog.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show("请填写输入内容", Toast.LENGTH_SHORT);
            return;
        }
        // The limit counts UTF-16 chars: a 32-char message is sent, a 33-char one is rejected.
        if (msg.length() > 32) {
            ToastUtils.show("单条消息文字最大长度为32字符", Toast.LENGTH_SHORT);
            return;
        }
        ApiHolder.api.sendChatMessage(new ChatSendMsgBody().setSelfMsg(msg))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to a Retrofit Response, whose body is null when
                        // the call was not successful, for example on a non-2xx status.
                        BaseResp baseResp = (BaseResp) ((Response) o).body();
                        if (baseResp == null) {
                            ToastUtils.show("信息发送异常", Toast.LENGTH_SHORT);
                        } else {
                            if (baseResp.getCode() == 0) {
                                chatFragment.widgetState.put("chat_right_content", msg);
                                chatFragment.removeWidget();
                            }
                            // The server's message is shown for every non-null body, whether the
                            // code is 0 or not.
                            ToastUtils.show(baseResp.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onError ends the stream without calling onComplete, so after
                        // a failure the dialog stays open for another try.
                        ToastUtils.show("信息发送失败", Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void onComplete() {
                        dialogHandle.dismiss();
                    }
                });
    }
}
