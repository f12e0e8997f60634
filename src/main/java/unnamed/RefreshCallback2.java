package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class RefreshCallback2 implements RequestCallback {
    public final FolderRandomFragment owner;

    public RefreshCallback2(FolderRandomFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        // Picks the folder only when every permission was granted. Partial grants do nothing.
        if (isAllGranted) {
            owner.pickPicture(false);
        }
    }
}
