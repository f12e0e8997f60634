/*
 * On click, shows an alert dialog on the owning fragment's context with a fixed title and
 * explanation. Its positive button hands off to a folder picker listener bound to the same
 * fragment.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.view.View;


public final class FolderRandomModeClickListener implements View.OnClickListener {
    public final FolderRandomFragment owner;

    @Override
    public final void onClick(View v) {
        FolderRandomFragment page = this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(page.getContext());
        builder.setTitle("\u6587\u4ef6\u5939\u968f\u673a\u64ad\u653e\u6a21\u5f0f");
        builder.setMessage("\u4efb\u610f\u9009\u53d6\u67d0\u4e2a\u6587\u4ef6\u5939\u4e0b\u7684\u56fe\u7247\uff0c\u5c0f\u90e8\u4ef6\u4f1a\u6bcf\u534a\u5c0f\u65f6\u968f\u673a\u663e\u793a\u8fd9\u4e2a\u6587\u4ef6\u5939\u4e0b\u7684\u4e00\u5f20\u56fe\u7247\uff0c\u624b\u52a8\u70b9\u51fb\u5c0f\u90e8\u4ef6\u5de6\u4fa7\u90e8\u5206\u53ef\u5207\u6362\u56fe\u7247\u3002");
        // The picker listener gets the same fragment so that the chosen folder reaches it. The
        // dialog sets only this positive button and no other.
        FolderPickerClickListener pickerListener = new FolderPickerClickListener(page);
        builder.setPositiveButton("\u9009\u53d6", pickerListener);
        builder.show();
    }

    public FolderRandomModeClickListener(FolderRandomFragment picturePickerPage) {
        this.owner = picturePickerPage;
    }

}
