/*
 * Button listener for a CommAlertDialog on the home page. It copies the app_name string through
 * ColorUtils, shows the "copied" toast and then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

/**
 * Copies the official account's name (the app's name) so the user can search it in WeChat.
 */
public final class CopyAccountClickListener implements CommAlertDialog.ButtonClickListener {

    public final HomeFragment fragment;

    public CopyAccountClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The text comes from the app_name resource, so it is resolved in the current locale.
        ColorUtils.copyToClipboard(fragment.getContext(), fragment.getString(R.string.app_name));
        ToastUtils.show(fragment.getString(R.string.copyed), Toast.LENGTH_SHORT);
        dialog.dialog.dismiss();
    }
}
