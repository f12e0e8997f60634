package com.jalnezo.widget.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonBundle;

/**
 * The music widget placed on a home-screen slot shows the title and artist that the chosen
 * player's media session is playing, read through the notification listener's access.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardMusicWidgetTest {

    @Test
    public void showsThePlayingTitleOfThePlayersSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the user has granted the app notification access
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, CommNotificationListenerService.class).flattenToString());
        // a player (here this package) plays a song; Robolectric's session service hands the
        // session's state to its controller through the controller's shadow
        MediaSession session = new MediaSession(context, "player");
        MediaController controller = session.getController();
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        MediaSessionManager sessions = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        shadowOf(sessions).addController(controller);

        View widget = new HomeScreen().place(StandardMusicWidget.class,
                new JsonBundle().putValue("launch_app_package_name", context.getPackageName()))
                .await(R.id.song_name);

        assertEquals("Song", ((TextView) widget.findViewById(R.id.song_name)).getText().toString());
        assertEquals("Singer", ((TextView) widget.findViewById(R.id.artist)).getText().toString());
        assertEquals(context.getString(R.string.playing), ((TextView) widget.findViewById(R.id.tips)).getText().toString());
        session.release();
    }
}
