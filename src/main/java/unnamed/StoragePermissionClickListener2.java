/*
 * Click handler that asks its host to request the write-external-storage permission. The result is
 * handled by an ImagePickPermissionCallback bound to the same host.
 */
package unnamed;

import android.view.View;

public final class StoragePermissionClickListener2 implements View.OnClickListener {
	public final TemplateHeadPictureFeature host;

	@Override
	public final void onClick(final View view) {
		TemplateHeadPictureFeature feature = host;
		feature.requestPermission(new ImagePickPermissionCallback(feature), "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	public StoragePermissionClickListener2(TemplateHeadPictureFeature templateHeadPictureFeature) {
		this.host = templateHeadPictureFeature;
	}
}
