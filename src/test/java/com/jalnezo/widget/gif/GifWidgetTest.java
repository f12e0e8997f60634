/*
 * Robolectric tests for the GIF widget, run in NATIVE graphics mode so the drawn bitmaps hold real
 * pixels. A two-frame GIF is written to the app's files and either placed directly or picked
 * through the design page. The centre pixel of the slot's img_view is then compared with a frame's
 * colour. The first test advances the main looper by one frame's delay to see the next frame. It
 * then sends ACTION_SCREEN_OFF through AppCoreService and checks that the shown frame no longer
 * changes. The service field lets the After method turn the screen back on for later tests.
 */
package com.jalnezo.widget.gif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import unnamed.GifFeatureFragment;
import unnamed.JsonBundle;

/** The GIF widget shows the chosen GIF frame by frame and stops advancing while the screen is off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifWidgetTest {
    /** A 1x1 GIF of two frames, 100 ms each, looping: red, then blue. */
    private static final int[] RED_BLUE_GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0x80, 0, 0,
            0xFF, 0, 0, 0, 0, 0xFF,
            0x21, 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0,
            0x21, 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
            0x21, 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 0x01, 0,
            0x3B};

    /**
     * Set only by the test that turns the screen off; while it is null, screenOn does nothing.
     */
    private AppCoreService service;

    @After
    public void screenOn() {
        if (service != null) {
            service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int shownColour(View slot) {
        // The casts assume the view already holds a BitmapDrawable. Call this directly only once a
        // frame is known to be drawn; otherwise use shows.
        Bitmap shown = ((BitmapDrawable) ((ImageView) slot.findViewById(R.id.img_view)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static boolean shows(View slot, int colour) {
        ImageView image = slot.findViewById(R.id.img_view);
        // Returns false while the view is missing or holds no bitmap drawable, so await keeps
        // polling instead of throwing.
        return image != null && image.getDrawable() instanceof BitmapDrawable && shownColour(slot) == colour;
    }

    /**
     * Each int is written as one byte, since OutputStream.write keeps only the low eight bits. The
     * same file name is reused, so each call overwrites the earlier copy.
     */
    private static File redBlueGif(HomeScreen home) throws Exception {
        File gif = new File(home.app.getFilesDir(), "gif_test");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            for (int b : RED_BLUE_GIF) {
                out.write(b);
            }
        }
        return gif;
    }

    @Test
    public void framesAdvanceUntilTheScreenTurnsOff() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(GifWidget.class, new JsonBundle().putValue("gif", redBlueGif(home).getAbsolutePath()));
        // The slot first shows the first frame.
        home.await(v -> shows(v, Color.RED));
        // the next frame is due after the first one's 100 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home.await(v -> shows(v, Color.BLUE));

        // the system tells the app's core service that the screen went off
        service = Robolectric.setupService(AppCoreService.class);
        // Idling lets the service's screen-off receiver run. The real-time sleeps give work off
        // the main looper time to catch up, so a frame that was still advancing would have
        // changed.
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        // await with an always-true check simply returns the current slot view, whose colour is
        // noted.
        int shown = shownColour(home.await(v -> true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(500);
        // Even after another frame's delay and more real time, the shown colour is unchanged.
        assertEquals(shown, shownColour(home.await(v -> true)));
    }

    /** A GIF picked with the design page's GIF row (the gallery's result) is the one the widget shows. */
    @Test
    public void aGifPickedOnTheDesignPageIsShown() throws Exception {
        HomeScreen home = new HomeScreen().place(GifWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        // Tapping the choose row sets up the picker. The gallery's result is then delivered by
        // calling PictureSelectionConfig.listener directly with one LocalMedia.
        Tap.shown(design.row(GifFeatureFragment.class).binding.chooseLayout);
        LocalMedia picked = new LocalMedia();
        picked.setPath(redBlueGif(home).getAbsolutePath());
        // The path and the real path both point to the file written above.
        picked.setRealPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // Leaving the design page saves the picked GIF for the widget, which then shows its first
        // frame.
        design.leave();

        home.await(v -> shows(v, Color.RED));
    }
}
