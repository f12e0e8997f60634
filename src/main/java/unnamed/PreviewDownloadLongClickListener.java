/*
 * Long-click handler on an external preview page that starts a download: when the config flag and
 * storage write permission both allow it, it stores the path and a mime type on the activity and
 * opens the download dialog, otherwise it requests the permission.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

public final class PreviewDownloadLongClickListener implements View.OnLongClickListener {
    public final PictureExternalPreviewActivity.SimpleFragmentAdapter adapter;
    public final String downloadPath;
    public final LocalMedia media;

    public final boolean onLongClick(View view) {
        PictureExternalPreviewActivity.SimpleFragmentAdapter adapter = this.adapter;
        String downloadPath = this.downloadPath;
        LocalMedia media = this.media;
        // Nothing happens unless isNotPreviewDownload is set on the activity's config.
        if (adapter.this$0.config.isNotPreviewDownload) {
            if (PermissionChecker.checkSelfPermission(adapter.this$0.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                adapter.this$0.downloadPath = downloadPath;
                String mimeType;
                // For a path that isHasHttp accepts and media with no stored mime type, the type
                // is derived from the media path; otherwise the stored type is used.
                if (PictureMimeType.isHasHttp(downloadPath) && TextUtils.isEmpty(media.getMimeType())) {
                    mimeType = PictureMimeType.getImageMimeType(media.getPath());
                } else {
                    mimeType = media.getMimeType();
                }
                // Types that isJPG accepts are normalised to image/jpeg before the dialog uses
                // them.
                adapter.this$0.mMimeType = PictureMimeType.isJPG(mimeType) ? "image/jpeg" : mimeType;
                adapter.this$0.showDownLoadDialog();
            } else {
                // Request code 1 identifies this request when the activity receives the permission
                // result.
                PermissionChecker.requestPermissions(adapter.this$0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
        // The long click is always consumed, even when nothing was done.
        return true;
    }

    public PreviewDownloadLongClickListener(PictureExternalPreviewActivity.SimpleFragmentAdapter adapter, String downloadPath, LocalMedia media) {
        this.adapter = adapter;
        this.downloadPath = downloadPath;
        this.media = media;
    }
}
