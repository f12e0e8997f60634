/*
 * Robolectric tests that place the music widget kinds on a simulated home screen and check what
 * they show, what their buttons send and how they read. Setup grants notification access and
 * creates a MediaSession as the player; its controller's shadow carries the song and playback
 * state and is registered with the MediaSessionManager shadow. listen() then routes the
 * controller's media keys into a session callback that records them by name, so taps on widget
 * buttons can be compared as lists. Every test relies on session and controller from setup, so
 * play() and listen() may only run after it, and stop() releases the session after each test.
 */
package com.jalnezo.widget.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.app.box.GridAppBoxWidgetTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BooleanFeature;
import unnamed.JsonBundle;
import unnamed.LaunchAppFeature2;
import unnamed.WidgetBase;

/**
 * The music widget placed on a home-screen slot shows what the chosen player's media session is
 * playing, read through the notification listener's access, and its buttons control that player.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardMusicWidgetTest {
    /**
     * The Robolectric application, shared by every test for settings, resources and the package
     * name; that package also acts as the player's package, so the widgets are pointed at it
     * through launch_app_package_name.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Created anew before each test and released after it; controller is this session's own
     * controller, whose shadow holds what widgets read back.
     */
    private MediaSession session;
    private MediaController controller;

    /**
     * The order matters: access is granted and the metadata and playing state are set before the
     * controller is added to the session manager, so the manager never lists a controller that
     * reports no song.
     */
    @Before
    public void playASong() {
        // the user has granted the app notification access
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, CommNotificationListenerService.class).flattenToString());
        // a player (here this package) plays a song; Robolectric's session service hands the
        // session's state to its controller through the controller's shadow
        session = new MediaSession(context, "player");
        controller = session.getController();
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build());
        // Tests rely on this starting state: the play button shows the pause icon and a tap on it
        // sends "pause".
        play(PlaybackState.STATE_PLAYING);
        MediaSessionManager sessions = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        shadowOf(sessions).addController(controller);
    }

    /**
     * Builds a state at position 0 and speed 1 with the play/pause, next and previous actions ORed
     * into one mask. It is set on both the session and the controller's shadow, so the session
     * side and the controller side report the same state.
     */
    private void play(int state) {
        PlaybackState playback = new PlaybackState.Builder().setState(state, 0, 1f)
                .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT
                        | PlaybackState.ACTION_SKIP_TO_PREVIOUS).build();
        session.setPlaybackState(playback);
        shadowOf(controller).setPlaybackState(playback);
    }

    /**
     * Without the release, each test would leave one more live session behind it.
     */
    @After
    public void stop() {
        session.release();
    }

    /**
     * Each music kind is placed with the player's package as its configured app, which ties the
     * widget to this session.
     */
    @Test
    public void showsThePlayingTitleOfThePlayersSession() throws Exception {
        View widget = new HomeScreen().place(StandardMusicWidget.class,
                new JsonBundle().putValue("launch_app_package_name", context.getPackageName()))
                .await(R.id.song_name);

        assertEquals("Song", ((TextView) widget.findViewById(R.id.song_name)).getText().toString());
        assertEquals("Singer", ((TextView) widget.findViewById(R.id.artist)).getText().toString());
        assertEquals(context.getString(R.string.playing), ((TextView) widget.findViewById(R.id.tips)).getText().toString());
    }

    /** Records the media keys the player's session receives from its controller. */
    private List<String> listen() throws Exception {
        // The list is returned live: every later tap that reaches the session appends to it, in
        // the order the callbacks fire.
        List<String> received = new ArrayList<>();
        session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                received.add("play");
            }

            @Override
            public void onPause() {
                received.add("pause");
            }

            @Override
            public void onSkipToNext() {
                received.add("next");
            }

            @Override
            public void onSkipToPrevious() {
                received.add("previous");
            }
        });
        // Robolectric's session service drops the media keys a controller sends: pass them on to
        // the session as the system's does
        Object sessionCallbacks = ReflectionHelpers.getField(session, "mCbStub");
        Class<?> binder = Class.forName("android.media.session.ISessionController");
        // The controller's binder is replaced by a dynamic proxy implementing ISessionController,
        // so every controller call lands in this handler.
        ReflectionHelpers.setField(controller, "mSessionBinder", Proxy.newProxyInstance(binder.getClassLoader(),
                new Class<?>[]{binder}, (proxy, method, args) -> {
                    // Every call other than sendMediaButton is swallowed: boolean methods answer
                    // false, the rest null.
                    if (!method.getName().equals("sendMediaButton")) {
                        return method.getReturnType() == boolean.class ? false : null;
                    }
                    // The package name and KeyEvent the controller passed (args[0], args[1]) are
                    // wrapped in an ACTION_MEDIA_BUTTON intent and handed on with this process's
                    // pid and uid; the session then turns the key into onPause, onSkipToNext and
                    // so on.
                    ReflectionHelpers.callInstanceMethod(sessionCallbacks, "onMediaButtonFromController",
                            ClassParameter.from(String.class, args[0]), ClassParameter.from(int.class, Process.myPid()),
                            ClassParameter.from(int.class, Process.myUid()), ClassParameter.from(Intent.class,
                                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1])));
                    // True reports the key as delivered to the controller.
                    return true;
                }));
        return received;
    }

    @Test
    public void buttonsControlThePlayerAndPlayShowsItsState() throws Exception {
        // listen() must run before any tap, or the taps' keys go to the unpatched binder and are
        // lost.
        List<String> received = listen();
        HomeScreen home = new HomeScreen().place(StandardMusicWidget.class,
                new JsonBundle().putValue("launch_app_package_name", context.getPackageName()), R.id.song_name);
        // The session is playing, so the button must offer pause.
        assertEquals(R.drawable.appwidget_music_standard_ic_pause, playButton(home.view()));

        home.tap(R.id.play_btn);
        home.tap(R.id.next_btn);
        // Play while playing sends "pause"; next sends "next"; so the list holds exactly these two
        // in tap order.
        assertEquals(Arrays.asList("pause", "next"), received);

        // the player pauses and updates its notification, which the system hands to the listener
        play(PlaybackState.STATE_PAUSED);
        Notification notification = new Notification.Builder(context, "player").setContentTitle("Song").build();
        // The posted notification is built with the player's package for both package and op
        // package, id 1, no tag, this uid, pid 0, this user, no group key and post time 1000;
        // posting it is what prompts the widget to re-read the now paused session.
        Robolectric.setupService(CommNotificationListenerService.class).onNotificationPosted(new StatusBarNotification(
                context.getPackageName(), context.getPackageName(), 1, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, 1000L));
        // Both the play icon and the "paused" tip must show in the same drawing, not just one of
        // them.
        home.await(v -> playButton(v) == R.drawable.appwidget_music_standard_ic_play
                && context.getString(R.string.paused).equals(HomeScreen.text(v, R.id.tips)));
    }

    /**
     * At its own two cells the Xiaomi kind has room for the whole title and artist of the song, and
     * at its four the square kind for its Next button's word; the Xiaomi kind's Play/Pause and Next words
     * read on their buttons, with no cover and with a green one, by day and at night, while the song plays
     * (the ring alone) and once it is paused (the play icon); so do the standard kind's Previous, Play/Pause
     * and Next and the style-5 kind's Play/Pause and Next (its Previous spills onto the wallpaper).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void xiaomiAndSquareShowTheirWholeWords() throws Exception {
        JsonBundle style = new JsonBundle().putValue("launch_app_package_name", context.getPackageName());
        HomeScreen xiaomi = new HomeScreen().place(XiaomiMusic2x1Widget.class, style);
        xiaomi.awaitText(R.id.title, "Song");
        HomeScreen square = new HomeScreen().place(SquareMusicWidget.class, style, R.id.next_text);
        // The two-cell kind's title and tips and the square kind's next label are checked as
        // one-line fits.
        for (TextView words : new TextView[]{(TextView) xiaomi.shown(R.id.title), (TextView) xiaomi.shown(R.id.tips),
                (TextView) square.shown(R.id.next_text)}) {
            // The measured width of the whole text must fit between the paddings; for example, a
            // 200 px view with 8 px total padding on each side leaves 184 px for it.
            assertTrue(words.getText() + " in " + words.getWidth(), words.getPaint().measureText(words.getText().toString())
                    <= words.getWidth() - words.getTotalPaddingLeft() - words.getTotalPaddingRight());
        }
        // nightMode is a static shared by all tests, so it is saved here and restored in the
        // finally block even when an assertion fails.
        int mode = AppConfig.nightMode;
        try {
            // no cover, then a green one
            for (int cover : new int[]{0, 0xFF2E7D32}) {
                MediaMetadata.Builder song = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                        .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer");
                // A cover of 0 means no artwork is put into the metadata at all.
                if (cover != 0) {
                    // A 64×64 ARGB bitmap filled with the one colour serves as the album art.
                    Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    art.eraseColor(cover);
                    song.putBitmap(MediaMetadata.METADATA_KEY_ART, art);
                }
                // The metadata changes only on the controller's shadow; each kind is placed again
                // below so it draws the new song.
                shadowOf(controller).setMetadata(song.build());
                // 2 covers × 2 night modes × 2 playback states give 8 rounds, and each round
                // places three kinds afresh.
                for (int night : new int[]{Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_YES}) {
                    AppConfig.nightMode = night;
                    for (int state : new int[]{PlaybackState.STATE_PLAYING, PlaybackState.STATE_PAUSED}) {
                        // play() runs before the placements so each kind draws the current state's
                        // icon under its words.
                        play(state);
                        HomeScreen home = new HomeScreen().place(XiaomiMusic2x1Widget.class, style, R.id.next_word);
                        home.assertRead(R.id.play_word);
                        home.assertRead(R.id.next_word);
                        HomeScreen standard = new HomeScreen().place(StandardMusicWidget.class, style, R.id.next_word);
                        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
                            standard.assertRead(word);
                        }
                        HomeScreen style5 = new HomeScreen().place(MusicStyle5Widget.class, style, R.id.next_word);
                        style5.assertRead(R.id.play_word);
                        style5.assertRead(R.id.next_word);
                    }
                }
            }
        } finally {
            AppConfig.nightMode = mode;
        }
    }

    /** The square and Xiaomi kinds' play and next buttons send the same keys to the player. */
    @Test
    public void squareAndXiaomiButtonsControlThePlayer() throws Exception {
        // The session is still playing from setup, so each play tap sends "pause".
        List<String> received = listen();
        JsonBundle style = new JsonBundle().putValue("launch_app_package_name", context.getPackageName());
        // The square kind's next control is the next_wrap view, so that is the one awaited and
        // tapped.
        HomeScreen square = new HomeScreen().place(SquareMusicWidget.class, style, R.id.next_wrap);
        square.tap(R.id.play_btn);
        square.tap(R.id.next_wrap);
        HomeScreen xiaomi = new HomeScreen().place(XiaomiMusic2x1Widget.class, style, R.id.play_bg);
        xiaomi.tap(R.id.play_btn);
        xiaomi.tap(R.id.next_btn);
        // Square's two keys come first, then the two-cell kind's, because the list keeps tap
        // order.
        assertEquals(Arrays.asList("pause", "next", "pause", "next"), received);
    }

    /**
     * The default and card kinds' previous and next buttons skip the player's tracks, and their artwork
     * and app row open the player; the style-5 kind's previous and next buttons skip too.
     */
    @Test
    public void defaultCardAndStyle5ButtonsSkipAndArtworkOpensThePlayer() throws Exception {
        List<String> received = listen();
        JsonBundle style = new JsonBundle().putValue("launch_app_package_name", context.getPackageName());
        // The default and card kinds run the same taps and openers in turn.
        for (Class<? extends WidgetBase> kind : Arrays.asList(MusicWidget.class, CardMusicWidget.class)) {
            HomeScreen home = new HomeScreen().place(kind, style, R.id.pre_btn);
            home.tap(R.id.pre_btn);
            home.tap(R.id.next_btn);
            for (int opener : new int[]{R.id.art_img, R.id.app_icon_and_title_layout}) {
                home.tap(opener);
                // Each opener tap must start an activity in the player's package;
                // getNextStartedActivity takes that intent off Robolectric's queue, so each check
                // sees only its own tap.
                assertEquals(context.getPackageName(), shadowOf(home.app).getNextStartedActivity().getComponent().getPackageName());
            }
        }
        HomeScreen style5 = new HomeScreen().place(MusicStyle5Widget.class, style, R.id.next_btn);
        style5.tap(R.id.pre_btn);
        style5.tap(R.id.next_btn);
        // Six entries, a previous and a next from each of the three kinds; the opener taps add
        // none.
        assertEquals(Arrays.asList("previous", "next", "previous", "next", "previous", "next"), received);
    }

    /**
     * Each music kind at its own cells carries a word over each of its previous, play/pause and next
     * controls (the placeholder shapes show none): the word lies on the control, fits it whole and
     * differs from the shape's colour; a finger on the previous control's word still skips back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void controlsCarryTheirWordsAndLeaveTheTapToTheControl() throws Exception {
        List<String> received = listen();
        // The session is paused before any kind is placed, so all of them draw in that state.
        play(PlaybackState.STATE_PAUSED);
        JsonBundle style = new JsonBundle().putValue("launch_app_package_name", context.getPackageName());
        // Each row holds a kind and its controls as pairs of control id then word id; the square
        // and two-cell kinds list no previous pair.
        Object[][] kinds = {
                {MusicWidget.class, new int[]{R.id.pre_btn, R.id.pre_word, R.id.play_btn, R.id.play_word, R.id.next_btn, R.id.next_word}},
                {CardMusicWidget.class, new int[]{R.id.pre_btn, R.id.pre_word, R.id.play_btn, R.id.play_word, R.id.next_btn, R.id.next_word}},
                {MusicStyle5Widget.class, new int[]{R.id.pre_btn, R.id.pre_word, R.id.play_btn, R.id.play_word, R.id.next_btn, R.id.next_word}},
                {StandardMusicWidget.class, new int[]{R.id.prev_btn, R.id.pre_word, R.id.play_btn, R.id.play_word, R.id.next_btn, R.id.next_word}},
                {SquareMusicWidget.class, new int[]{R.id.play_btn, R.id.play_word}},
                {XiaomiMusic2x1Widget.class, new int[]{R.id.play_btn, R.id.play_word, R.id.next_btn, R.id.next_word}},
        };
        for (Object[] kind : kinds) {
            int[] controls = (int[]) kind[1];
            @SuppressWarnings("unchecked")
            HomeScreen home = new HomeScreen().place((Class<? extends WidgetBase>) kind[0], style, controls[1]);
            // Stepping by two visits one control/word pair per round.
            for (int i = 0; i < controls.length; i += 2) {
                View control = home.shown(controls[i]);
                TextView word = (TextView) home.shown(controls[i + 1]);
                String name = ((Class<?>) kind[0]).getSimpleName() + " " + word.getText();
                // The expected string comes from the word id: pre_word gives the previous text,
                // play_word the play/pause text, anything else the next text.
                int words = controls[i + 1] == R.id.pre_word ? R.string.music_previous
                        : controls[i + 1] == R.id.play_word ? R.string.music_play_pause : R.string.wa_music_next;
                assertEquals(context.getString(words), word.getText().toString());
                // Equal left, top, right and bottom mean the word covers its control exactly.
                assertEquals(name, Arrays.asList(control.getLeft(), control.getTop(), control.getRight(), control.getBottom()),
                        Arrays.asList(word.getLeft(), word.getTop(), word.getRight(), word.getBottom()));
                Layout lines = word.getLayout();
                // The line count must equal the number of newline-separated pieces, so no piece
                // wraps; a text "Play\nPause" must lay out as exactly 2 lines.
                assertEquals(name, word.getText().toString().split("\n").length, lines.getLineCount());
                for (int line = 0; line < lines.getLineCount(); line++) {
                    assertTrue(name, lines.getLineWidth(line) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
                }
                assertTrue(name, lines.getHeight() <= word.getHeight() - word.getTotalPaddingTop() - word.getTotalPaddingBottom());
                home.assertWordsShow(controls[i + 1]);
            }
            // Only kinds whose first control is not play_btn have a previous pair; a touch on that
            // word (controls[1]) must still reach the previous control.
            if (controls[0] != R.id.play_btn) {
                home.touch(controls[1]);
            }
        }
        // Four kinds have a previous control, so four touches give four "previous".
        assertEquals(Arrays.asList("previous", "previous", "previous", "previous"), received);
    }

    /** The design page's "choose app" button opens the music app picker; the "Music app" row then shows the picked app's icon at its size. */
    @Test
    public void designChooseAppOpensTheMusicAppPicker() throws Exception {
        // A second package is installed so the picker has an app to return.
        GridAppBoxWidgetTest.install("com.example.musicbox", "Music Box");
        // An empty bundle places the widget with no player chosen.
        DesignPage design = new DesignPage(new HomeScreen().place(StandardMusicWidget.class, new JsonBundle()));
        LaunchAppFeature2 row = design.row(LaunchAppFeature2.class);
        Tap.shown(row.binding.appListBtnLayout);
        Intent opened = shadowOf(design.activity).getNextStartedActivityForResult().intent;
        assertEquals(MusicAppActivity.class.getName(), opened.getComponent().getClassName());
        // The picker's answer carries the chosen package in the "pkg" extra.
        shadowOf(design.activity).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("pkg", "com.example.musicbox"));
        // The row's icon appears only after main-looper work and real time, so the loop idles and
        // sleeps up to 100 × 50 ms (about 5 s) until a drawable is set.
        for (int i = 0; i < 100 && row.binding.apkIcon.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A further 100 ms of main-looper time lets the row lay out at its final size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 40 dp in pixels, rounded: density 1 gives 40 px, density 2.625 gives 105.
        int icon = Math.round(40 * context.getResources().getDisplayMetrics().density);
        assertEquals(Arrays.asList(icon, icon), Arrays.asList(row.binding.apkIcon.getWidth(), row.binding.apkIcon.getHeight()));
    }

    /**
     * The standard kind's design page: its switch says "Show music app icon", and turned off it takes the
     * player's icon off the card; the song and the previous, play and next buttons stay.
     */
    @Test
    public void designSwitchHidesThePlayersIcon() throws Exception {
        HomeScreen home = new HomeScreen().place(StandardMusicWidget.class,
                new JsonBundle().putValue("launch_app_package_name", context.getPackageName()), R.id.song_name);
        // The icon must show first, so its later GONE is a change the switch made.
        home.shown(R.id.app_icon_img);
        DesignPage design = new DesignPage(home);
        BooleanFeature row = design.row(BooleanFeature.class);
        assertEquals(context.getString(R.string.design_show_music_app_icon), row.binding.normalBooleanTitleTv.getText().toString());
        Tap.shown(row.binding.cb);
        // The switch's value reaches the home-screen slot only after the design page is left.
        design.leave();

        // The song and buttons are checked in the very drawing where the icon is gone.
        View slot = home.await(v -> v.findViewById(R.id.app_icon_img).getVisibility() == View.GONE);
        assertEquals("Song", HomeScreen.text(slot, R.id.song_name));
        for (int button : new int[]{R.id.prev_btn, R.id.play_btn, R.id.next_btn}) {
            home.shown(slot, button);
        }
    }

    /**
     * Gives the resource id the play button's drawable was created from, per its Robolectric
     * shadow, so tests compare it with the play and pause icon ids.
     */
    private static int playButton(View widget) {
        return shadowOf(((ImageView) widget.findViewById(R.id.play_btn)).getDrawable()).getCreatedFromResId();
    }

    /**
     * With no colour picked and no notification access yet, by day, at night (Dark mode on, the default
     * night colours) and with a light night background picked, the music cards' words (the card and default
     * kinds share one layout code, the square and the standard each their own) show and read whole on their
     * card, white by day and the night background at night; the standard kind's card, as wide as its slot,
     * also lies under its cover and the player's icon.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wordsShowOnTheCardWithoutAccess() throws Exception {
        // An empty listener list takes back the access setup granted.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        // Each row holds a kind, the ids of the words that must read and the ids that must lie on
        // the card.
        Object[][] kinds = {
                {MusicWidget.class, new int[]{R.id.music_title_tv}, new int[0]},
                {SquareMusicWidget.class, new int[]{R.id.title, R.id.tips, R.id.next_text}, new int[0]},
                {StandardMusicWidget.class, new int[]{R.id.song_name, R.id.tips}, new int[]{R.id.album, R.id.app_icon_img}},
        };
        JsonBundle player = new JsonBundle().putValue("launch_app_package_name", context.getPackageName());
        Night.eachLight(() -> {
            for (Object[] kind : kinds) {
                int[] words = (int[]) kind[1];
                @SuppressWarnings("unchecked")
                HomeScreen home = new HomeScreen().place((Class<? extends WidgetBase>) kind[0], player, words[0]);
                for (int id : words) {
                    home.assertWordsShow(id);
                    home.assertRead(id);
                }
                for (int id : (int[]) kind[2]) {
                    // The top byte of the ARGB colour under the view is its alpha; at least 0x80
                    // means a mostly opaque card beneath: 0xCC000000 gives 0xCC and passes,
                    // 0x40FFFFFF gives 0x40 and fails.
                    int under = home.colourUnder(id);
                    assertTrue(context.getResources().getResourceEntryName(id) + String.format(" on #%08x", under), under >>> 24 >= 0x80);
                }
            }
        });
    }
}
