/*
 * Handles item clicks by casting the item to File and passing it to HeadPictureFeature.usePicture.
 * An item that is not a File throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.io.File;

public final class FileItemClickListener implements ItemClickListener2 {
    public final HeadPictureFeature host;

    public FileItemClickListener(HeadPictureFeature host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        host.usePicture((File) item);
    }
}
