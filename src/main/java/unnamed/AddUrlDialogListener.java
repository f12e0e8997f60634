/*
 * Confirm-button handler for a text-entry dialog that adds a web address to the owner's link list.
 * The typed text is checked first, then appended to owner.links, the adapter is told to refresh
 * and the dialog is closed.
 */
package unnamed;

import android.view.View;
import android.webkit.URLUtil;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

public class AddUrlDialogListener implements CommAlertDialog.ButtonClickListener {
    public final RssSettingsFeature owner;

    public AddUrlDialogListener(RssSettingsFeature owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        String url = dialog.binding.txtEt.getText().toString();
        if (!URLUtil.isNetworkUrl(url)) {
            ToastUtils.showRes(R.string.url_format_invalid);
            return;
        }
        // Duplicates are not filtered. The adapter is notified right after the add so the visible
        // list matches links.
        owner.links.add(url);
        owner.adapter.notifyDataSetChanged();
        dialog.dialog.dismiss();
    }


}
