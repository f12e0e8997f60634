/*
 * On click, closes the given AlertDialog and opens an uncancelable input dialog for a web address.
 * The field is prefilled with the address already stored in the feature's launch setting. Done is
 * handled by a WebLinkConfirmListener holding the feature and the input dialog, and Cancel by the
 * shared DismissClickListener6.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class UrlInputClick implements View.OnClickListener {
    public final LaunchFeature2 feature;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view) {
        LaunchFeature2 launchFeature2 = this.feature;
        AlertDialog alertDialog = this.alertDialog;
        Objects.requireNonNull(launchFeature2);
        // The first dialog is dismissed before the input dialog is built.
        alertDialog.dismiss();
        String launch = LaunchFeature2.getLaunch(launchFeature2.getSettings());
        String url = !TextUtils.isEmpty(launch) && launch.startsWith("startWeb://") ? launch.substring(11) : null;
        CommAlertDialog inputDialog = new CommAlertDialog(launchFeature2.getContext(), false);
        inputDialog.setTitle("输入网址");
        // Back presses and outside taps are both disabled, so the dialog closes only through its
        // two buttons.
        inputDialog.dialog.setCancelable(false);
        inputDialog.dialog.setCanceledOnTouchOutside(false);
        inputDialog.setInputVisible(true);
        inputDialog.binding.txtEt.setText(url);
        inputDialog.binding.txtEt.setHint("http://www.baidu.com");
        inputDialog.setFirstButton(R.string.cancel, DismissClickListener6.INSTANCE);
        inputDialog.setSecondButton(R.string.done, new WebLinkConfirmListener(launchFeature2, inputDialog));
        inputDialog.dialog.show();
    }

    public UrlInputClick(LaunchFeature2 feature, AlertDialog alertDialog) {
        this.feature = feature;
        this.alertDialog = alertDialog;
    }
}
