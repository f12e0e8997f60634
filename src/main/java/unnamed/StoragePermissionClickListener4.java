/*
 * Dialog button listener that dismisses the prompt, then asks for write storage permission through
 * PermissionX for the given activity. The explanation callback is set on the request builder
 * before request() runs, and the outcome goes to a RefreshCallback wrapping the fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class StoragePermissionClickListener4 implements CommAlertDialog.ButtonClickListener {
    public final FolderRandomFragment presenter;
    public final FragmentActivity activity;
    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        FolderRandomFragment presenter = this.presenter;
        FragmentActivity activity = this.activity;
        Objects.requireNonNull(presenter);
        dialog.dialog.dismiss();

        // PermissionX is bound to the activity passed in, not to the fragment.
        PermissionMediator requester = PermissionX.init(activity);
        PermissionBuilder state = requester.permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The reason callback is assigned directly on the builder and must be in place before
        // request() starts.
        state.explainReasonCallback = PermissionDeniedHandler.INSTANCE;

        // The result goes to the picture page, which opens the folder pick when granted.
        state.request(new RefreshCallback(presenter));
    }
    public StoragePermissionClickListener4(FolderRandomFragment presenter, FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
