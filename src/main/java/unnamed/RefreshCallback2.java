package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class RefreshCallback2 implements RequestCallback {
    public final ImageFragment owner;

    public RefreshCallback2(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        // Refreshes only when every permission was granted. Partial grants do nothing.
        if (isAllGranted) {
            owner.refresh(true);
        }
    }
}
