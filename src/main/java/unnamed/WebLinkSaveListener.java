package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

/**
 * Done button of the web-address dialog of LaunchAppSection: stores the address as its
 * "launch_app_pkg_2" launch action.
 */
public final class WebLinkSaveListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchAppSection host;
    public final CommAlertDialog dialog;

    public WebLinkSaveListener(LaunchAppSection host, CommAlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        // Reads from the dialog given at construction, not from the commAlertDialog argument.
        String input = dialog.binding.txtEt.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showRes(R.string.input_cannot_empty);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Puts the prefixed address into the map under launch_app_pkg_2.
        StringUtils.putPrefixed("startWeb://", input, map, "launch_app_pkg_2");
        map.put("launch_app_pkg_2_ext", "打开网页");
        // Both entries go into one saveValues call, so the address and its label are stored
        // together.
        host.saveValues(map);
        // Dismissed only after saving, so a save that throws leaves the dialog open.
        dialog.dialog.dismiss();
    }
}
