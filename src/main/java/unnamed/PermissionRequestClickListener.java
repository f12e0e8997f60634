/*
 * Click handler that asks the feature for the WRITE_EXTERNAL_STORAGE permission and passes a new
 * ImagePermissionCallback bound to the same feature to receive the result.
 */
package unnamed;

import android.view.View;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final HeadPictureFeature feature;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        HeadPictureFeature headPictureFeature = this.feature;
        // A new callback is created on every click, so repeated clicks each start their own
        // request.
        headPictureFeature.requestPermission(new ImagePermissionCallback(headPictureFeature), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public PermissionRequestClickListener(HeadPictureFeature headPictureFeature) {
        this.feature = headPictureFeature;
    }
}
