/*
 * Message-board send screen. setupViews fills the marquee text and send counter from the saved
 * pick-user data and enables or disables input. The send button posts the typed message through
 * ApiHolder.api while a loading dialog is shown. On code 0 the returned data is saved to the
 * widget state, removeWidget is called and the task is finished. Other outcomes only show a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardSendReq;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.love.MessageBoardWidget;
import com.jalnezo.widget.love.databinding.AppwidgetLoveSendMsgBinding;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMessageWidget extends BindingFragment2<AppwidgetLoveSendMsgBinding> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        String msg = binding.sendEt.getText().toString();
        // An empty message shows a hint toast and sends no request.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showRes(R.string.input_send_msg);
            return;
        }
        // The loading dialog is dismissed in both onResponse and onFailure, so it closes whichever
        // way the call ends.
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.dialog.show();
        ApiHolder.api
                .sendMessageBoard(new MessageBoardSendReq().setMsg(msg))
                .enqueue(new Callback<MessageBoardGetResp>() {
                    @Override
                    public void onResponse(Call<MessageBoardGetResp> call, Response<MessageBoardGetResp> response) {
                        loadingDialog.dialog.dismiss();
                        // Retrofit gives a null body for non-2xx HTTP responses, so those reach
                        // the generic error toast.
                        MessageBoardGetResp resp = response.body();
                        if (resp == null) {
                            ToastUtils.show("请求异常", 0);
                            return;
                        }
                        // The server message is shown before the code check, so both success and
                        // error text reach the user.
                        ToastUtils.show(resp.getMsg(), 0);
                        // Only code 0 counts as success, and any other code stops after the toast.
                        if (resp.getCode() != 0) {
                            return;
                        }
                        MessageBoardGetResp.DataDTO data = resp.getData();
                        // 更新widget
                        MessageBoardWidget.savePickUser(widgetState, data);
                        removeWidget();
                        // 关闭页面
                        if (getActivity() != null) {
                            getActivity().finishAndRemoveTask();
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageBoardGetResp> call, Throwable t) {
                        loadingDialog.dialog.dismiss();
                        ToastUtils.show(t.getMessage(), 0);
                    }
                });
    }

    @Override
    public void setupViews() {
        // When no saved data exists, only the click listener below is set and the counter and
        // input keep their layout state.
        MessageBoardGetResp.DataDTO data = MessageBoardWidget.readPickUser(widgetState);
        if (data != null) {
            binding.marqueeTv.setText(data.getSelfUserMsg());
            // 发消息次数
            binding.sendCountTv.setVisibility(RaccoonComm.isVip() ? View.GONE : View.VISIBLE); // vip去掉这里的展示
            // The format takes the current count and the fixed limit 5; a count of 3 fills the
            // string with 3 and 5.
            binding.sendCountTv.setText(getString(R.string.send_count_format, data.getSelfSendCount(), 5));

            // Non-VIP users with 5 or more sends get the field and button disabled and a limit
            // hint. A count of 4 still leaves both enabled, and VIP users are never limited here.
            if (data.getSelfSendCount() >= 5 && !RaccoonComm.isVip()) {
                binding.sendEt.setEnabled(false);
                binding.sendBtn.setEnabled(false);
                binding.sendEt.setHint(R.string.send_count_limit);
            } else {
                binding.sendEt.setEnabled(true);
                binding.sendBtn.setEnabled(true);
                binding.sendEt.setHint(R.string.input_send_msg);
            }

        }
        // The listener is attached whether or not saved data exists.
        binding.sendBtn.setOnClickListener(this);
    }
}
