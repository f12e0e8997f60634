/*
 * Confirm callback for a web-link input dialog: it reads the typed text, refuses an empty value
 * with a toast while keeping the dialog open, and otherwise saves the text as the feature's launch
 * action before closing the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

public final class WebLinkConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchFeature2 owner;
    public final CommAlertDialog dialog;

    public WebLinkConfirmListener(LaunchFeature2 thisScope, CommAlertDialog dialog) {
        this.owner = thisScope;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        LaunchFeature2 thisScope = this.owner;
        CommAlertDialog inputDialog = this.dialog;

        Objects.requireNonNull(thisScope);
        String input = inputDialog.binding.txtEt.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showRes(R.string.input_cannot_empty);
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        StringUtils.putPrefixed("startWeb://", input, map, "launch");
        // "launch_ext" holds the label text 打开网页.
        map.put("launch_ext", "打开网页");
        // Both keys are passed in one saveValues call, so they are saved together.
        thisScope.saveValues(map);
        inputDialog.dialog.dismiss();
    }
}
