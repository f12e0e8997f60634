package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

public final class WebLinkInputListener implements CommAlertDialog.ButtonClickListener {
    public final TemplateLaunchFeature owner;
    public final CommAlertDialog dialog;

    public WebLinkInputListener(TemplateLaunchFeature owner, CommAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialog dialog1, View view) {
        // Only saveValues is needed, so the owner is held as a SettingsEditor.
        SettingsEditor host = owner;
        CommAlertDialog dialog = this.dialog;
        Objects.requireNonNull(host);
        String data = dialog.binding.txtEt.getText().toString();
        // Only emptiness is checked; the text is not validated as a URL.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showRes(R.string.input_cannot_empty);
        } else {
            HashMap<String, Object> update = new HashMap<>();
            StringUtils.putPrefixed("startWeb://",data,update,"launch_0");
            update.put("launch_0_ext", "打开网页");
            host.saveValues(update);
            dialog.dialog.dismiss();
        }
    }
}
