/*
 * Dialog button action that closes its dialog, then opens a fixed web page through
 * AppLauncher.startScheme.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Opens the usage guide in the browser.
 */
public final class BrowserClickListener implements CommAlertDialog.ButtonClickListener {

    public final HomeFragment fragment;

    public BrowserClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
        // getContext() is null once the fragment is detached, so this expects an attached
        // fragment.
        AppLauncher.startScheme(fragment.getContext(), "https://feedback.example/products/123456/blog/654321");
    }
}
