/*
 * Handles a tap on one user in a pick dialog. The row at the tapped index is looked up, its
 * nickname and id are passed to the owner, and the dialog is then dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.jalnezo.comm.widget.global.app.bean.QueryUserResp;

public class UserPickDialogListener implements DialogInterface.OnClickListener {

    public final NickPickerFeature owner;
    public final QueryUserResp resp;

    public UserPickDialogListener(NickPickerFeature owner, QueryUserResp resp) {
        this.owner = owner;
        this.resp = resp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index, so the rows must be in the same order as the dialog's
        // items.
        final QueryUserResp.RowsBean p = resp.getRows().get(which);
        owner.onPick(p.getUserNick(), p.getUserId());
        dialog.dismiss();
    }
}
