/*
 * On a click, asks for the external storage write permission through PermissionX, started from the
 * owner's own owner. A rationale callback is set before the request is sent. The result goes to a
 * callback that keeps the owning tab.
 */
package unnamed;

import android.Manifest;
import android.view.View;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class StoragePermissionClickListener5 implements View.OnClickListener {
    public final BackgroundGradientTab owner;

    public StoragePermissionClickListener5(BackgroundGradientTab owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        PermissionBuilder request = PermissionX.init(owner.owner)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This is assigned before request() runs, so an explanation is in place if the user needs
        // to be shown why the permission is needed.
        request.explainReasonCallback = StoragePermissionRationale.INSTANCE;
        request.request(new StoragePermissionCallback(owner));
    }
}
