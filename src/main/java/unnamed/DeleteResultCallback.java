package unnamed;

import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class DeleteResultCallback implements RequestCallback {
    public final FragmentHost host;

    @Override
    public final void onResult(boolean success, List selectedRecords, List unselectedRecords) {
        RefreshableFeature feature = this.host;
        Objects.requireNonNull(feature);
        if (success) {
            feature.notifyChanged();
        }
    }

    public DeleteResultCallback(FragmentHost host) {
        this.host = host;
    }
}
