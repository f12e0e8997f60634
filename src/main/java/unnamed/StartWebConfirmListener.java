package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

public final class StartWebConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchFeature presenter;
    public final CommAlertDialog dialog;

    @Override // com.jalnezo.comm.widget.global.dialog.CommAlertDialog.ButtonClickListener
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        LaunchFeature feature = this.presenter;
        CommAlertDialog inputDialog = this.dialog;
        Objects.requireNonNull(feature);
        String value = inputDialog.binding.txtEt.getText().toString();
        // For null or empty input, the dialog stays open so the user can correct it.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showRes(R.string.input_cannot_empty);
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        StringUtils.putPrefixed("startWeb://", value, hashMap, "launch_1");
        // The ext key holds a fixed display label for the web action, separate from the target
        // string.
        hashMap.put("launch_1_ext", "打开网页");
        // Both keys go out in one saveValues call, and the dialog closes only after that.
        feature.saveValues(hashMap);
        inputDialog.dialog.dismiss();
    }

    public StartWebConfirmListener(LaunchFeature feature, CommAlertDialog commAlertDialog) {
        this.presenter = feature;
        this.dialog = commAlertDialog;
    }
}
