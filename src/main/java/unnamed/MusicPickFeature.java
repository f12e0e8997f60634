/*
 * Row that tells whether notification access is granted and leads to granting it. bind reads the
 * listener state afresh each time it runs, so the subtitle follows any change made in system
 * settings. bindListeners refreshes it first, then attaches NotifyPermissionClickListener2.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.widget.music.databinding.AppwidgetMusicViewFeatureMusicPermissionBinding;

/**
 * Music tab row about notification access, which the music widgets need to read and control the
 * playing session: the subtitle tells whether access is missing, and a tap explains it and opens
 * the system's notification-access settings.
 */
public class MusicPickFeature extends BindableFeature<AppwidgetMusicViewFeatureMusicPermissionBinding> {

    @Override
    public void bind(JsonBundle settings) {
        boolean enabled = ColorUtils.isListenerEnabled(getContext(), CommNotificationListenerService.class);
        // An empty subtitle means access is granted; the warning appears only while it is missing.
        binding.featureSubtitleTv.setText(enabled ? "" : getContext().getString(R.string.not_music_permissions));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        bind(settings);
        binding.entryMusicLayout.setOnClickListener(new NotifyPermissionClickListener2(this));
    }
}
