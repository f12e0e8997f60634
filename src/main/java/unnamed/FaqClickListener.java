/*
 * Dialog button handler that closes the dialog, then opens the FAQ address through
 * AppLauncher.startScheme with the fragment's context.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Opens the FAQ page in the browser.
 */
public final class FaqClickListener implements CommAlertDialog.ButtonClickListener {

    public final HomeFragment fragment;

    public FaqClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The dialog is dismissed first so that it does not stay open behind the opened page.
        dialog.dialog.dismiss();
        AppLauncher.startScheme(fragment.getContext(), "https://feedback.example/product/123456/faqs-more");
    }
}
