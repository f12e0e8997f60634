/*
 * Dialog button handler: it closes the dialog first, then starts QQ's group card scheme with the
 * fragment's context; the group number is fixed in the URI.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Opens the feedback QQ group in QQ.
 */
public final class JoinQqClickListener implements CommAlertDialog.ButtonClickListener {

    public final HomeFragment fragment;

    public JoinQqClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
        AppLauncher.startScheme(fragment.getContext(),
                "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=123456");
    }
}
