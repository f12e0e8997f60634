/*
 * On click, shows a cancelable alert that explains the folder random-play mode; its second button
 * starts folder selection through StoragePermissionClickListener4.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class FolderRandomModeClickListener2 implements View.OnClickListener {
    public final FolderRandomFragment host;

    @Override
    public final void onClick(View view) {
        FolderRandomFragment imageFragment = host;
        // The activity comes from the fragment's owner, and the same activity is used both for the
        // dialog and for the permission listener.
        FragmentActivity activity = imageFragment.owner.getActivity();
        CommAlertDialog callback = new CommAlertDialog(activity, false);
        callback.setTitle("文件夹随机播放模式");
        callback.setMessage("任意选取某个文件夹下的图片，小部件会每半小时随机显示这个文件夹下的一张图片，手动点击小部件左侧部分可切换图片。");
        // Back press and touches outside the dialog both close it without choosing a folder.
        callback.dialog.setCancelable(true);
        callback.dialog.setCanceledOnTouchOutside(true);
        callback.setSecondButton("选取", new StoragePermissionClickListener4(imageFragment, activity));
        callback.dialog.show();
    }

    public FolderRandomModeClickListener2(FolderRandomFragment imageFragment) {
        this.host = imageFragment;
    }
}
