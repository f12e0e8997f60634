/*
 * PermissionX result handler. When the first argument is true, meaning all requested permissions
 * were granted, it calls pickPicture(false) on the owning fragment. Otherwise it does nothing, and
 * the two lists are unused.
 */
package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class RefreshCallback implements RequestCallback {
    public final FolderRandomFragment owner;

    public RefreshCallback(FolderRandomFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, List picturePaths, List pictureFiles) {
        FolderRandomFragment owner = this.owner;
        if (z) {
            owner.pickPicture(false);
        }
    }
}
