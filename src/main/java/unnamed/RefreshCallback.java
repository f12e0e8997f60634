package unnamed;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * After a picture selection, opens the picker again only when the result flag is true.
 */
public final class RefreshCallback implements RequestCallback {
    public final PicturePickerPage owner;

    public RefreshCallback(PicturePickerPage owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, List picturePaths, List pictureFiles) {
        PicturePickerPage owner = this.owner;
        if (z) {
            owner.pickPicture(false);
        }
    }
}
