/*
 * On click, asks for write access to external storage and passes an ImagePickCallback for the same
 * HeadPictureFeature2 to handle the outcome.
 */
package unnamed;

import android.view.View;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final HeadPictureFeature2 presenter;

    public StoragePermissionClickListener(HeadPictureFeature2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        HeadPictureFeature2 feature = this.presenter;
        feature.requestPermission(new ImagePickCallback(feature), "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
