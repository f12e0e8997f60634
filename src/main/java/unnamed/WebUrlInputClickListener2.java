package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class WebUrlInputClickListener2 implements View.OnClickListener {
    public final TemplateLaunchFeature host;
    public final AlertDialog dialog;

    public WebUrlInputClickListener2(TemplateLaunchFeature host2, AlertDialog dialog2) {
        this.host = host2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        TemplateLaunchFeature templateLaunchFeature = host;
        AlertDialog alertDialog2 = dialog;

        Objects.requireNonNull(templateLaunchFeature);
        // The first dialog is closed before the second is built, so only one is on screen.
        alertDialog2.dismiss();
        String val = TemplateLaunchFeature.getLaunchTarget(templateLaunchFeature.getSettings());
        String linkUrl = null;
        if (!TextUtils.isEmpty(val) && val.startsWith("startWeb://")) {
            linkUrl = val.substring("startWeb://".length());
        }
        CommAlertDialog dialog = new CommAlertDialog(templateLaunchFeature.getContext(), false);
        dialog.setTitle("输入网址");
        // Neither the back key nor an outside touch closes it, so the only ways out are the two
        // buttons.
        dialog.dialog.setCancelable(false);
        dialog.dialog.setCanceledOnTouchOutside(false);
        dialog.setInputVisible(true);
        // A null linkUrl leaves the field empty, and the hint then shows a sample address.
        dialog.binding.txtEt.setText(linkUrl);
        dialog.binding.txtEt.setHint("http://www.baidu.com");
        dialog.setFirstButton(R.string.cancel, DismissDialogAction2.INSTANCE);
        dialog.setSecondButton(R.string.done, new WebLinkInputListener(templateLaunchFeature, dialog));
        dialog.dialog.show();
    }
}
