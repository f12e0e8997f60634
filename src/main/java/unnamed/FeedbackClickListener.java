/*
 * Handles a dialog button press by closing the dialog, then opening a fixed support web page from
 * the host fragment's context.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public final class FeedbackClickListener implements CommAlertDialog.ButtonClickListener {

    public final HomeFragment fragment;

    public FeedbackClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
        // The string resource is the message used if no browser can open the page.
        UsageStatsUtils.openUrl(fragment.getContext(), "https://support.qq.com/products/PRODUCT_ID/blog/POST_ID",
                fragment.getString(R.string.browser_launch_failed));
    }
}
