/*
 * permissionx request callback for FolderRandomFragment. When confirm is true it calls
 * pickPicture(true) on the fragment; otherwise it does nothing. The two lists are ignored.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class ListChangeListener implements RequestCallback {
    public final FolderRandomFragment owner;

    public ListChangeListener(FolderRandomFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean confirm, List marked, List unMarked) {
        FolderRandomFragment me = owner;
        Objects.requireNonNull(me);
        if (confirm) {
            me.pickPicture(true);
        }
    }
}
