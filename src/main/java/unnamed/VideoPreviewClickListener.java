/*
 * Plays a selected video when its view is clicked. If the picture-selection config has a global
 * custom playback callback, that callback receives the media item. Otherwise the built-in video
 * player activity is opened from the view group's context for the stored path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.tools.JumpUtils;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final LocalMedia media;
    public final String path;
    public final ViewGroup group;

    public VideoPreviewClickListener(LocalMedia localMedia, String str, ViewGroup viewGroup) {
        this.media = localMedia;
        this.path = str;
        this.group = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        LocalMedia localMedia = this.media;
        String str = this.path;
        ViewGroup viewGroup = this.group;
        OnVideoSelectedPlayCallback<LocalMedia> onVideoSelectedPlayCallback = PictureSelectionConfig.customVideoPlayCallback;
        // A registered callback takes precedence, so in that branch the stored path and view group
        // are not used.
        if (onVideoSelectedPlayCallback != null) {
            onVideoSelectedPlayCallback.startPlayVideo(localMedia);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Only this bundle is passed to the player activity; it marks the preview as external
            // and carries the file path.
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", str);
            intent.putExtras(bundle);
            Context context = viewGroup.getContext();
            JumpUtils.startPictureVideoPlayActivity(context, bundle, 166);
        }
    }
}
