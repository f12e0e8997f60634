package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class EditWebLinkClickListener implements View.OnClickListener {

    public final LaunchAppSection host;

    public final AlertDialog dialog;

    public EditWebLinkClickListener(LaunchAppSection host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LaunchAppSection host = this.host;
        AlertDialog dialog = this.dialog;
        Objects.requireNonNull(host);
        dialog.dismiss();
        String pkg = LaunchAppSection.getLaunchAppPkg(host.getSettings());
        String currentUrl = null;
        // Targets without the web prefix, or with none stored, leave the field empty.
        if (!TextUtils.isEmpty(pkg) && pkg.startsWith("startWeb://")) {
            currentUrl = pkg.substring(11);
        }

        CommAlertDialog editDialog = new CommAlertDialog(host.getContext(), true);
        editDialog.setTitle("输入网址");
        // Back presses and outside taps are both ignored, so only the two buttons close this
        // dialog.
        editDialog.dialog.setCancelable(false);
        editDialog.dialog.setCanceledOnTouchOutside(false);
        editDialog.setInputVisible(true);
        editDialog.binding.txtEt.setText(currentUrl);
        editDialog.binding.txtEt.setHint("http://www.baidu.com");
        editDialog.setFirstButton(R.string.cancel, DismissDialogListener11.instance);
        editDialog.setSecondButton(R.string.done, new WebLinkSaveListener(host, editDialog));
        editDialog.dialog.show();
    }
}
