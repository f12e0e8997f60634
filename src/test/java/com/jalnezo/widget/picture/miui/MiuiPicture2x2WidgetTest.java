/*
 * Places the 2x2 picture through its provider with no style, then follows the picture widget's
 * route. The choose tile starts the design activity, which is built from that intent and tapped
 * until the selector's static listener changes, then handed a green picture file. Pausing and
 * stopping the activity saves the choice. The widget is then read for the picture and for its
 * hidden random-pick area.
 */
package com.jalnezo.widget.picture.miui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The MIUI 2x2 picture, placed through its own provider: with no picture chosen it shows the
 * "choose picture" tile, which opens the design page; the picture picked there is shown.
 * (The 4x2 and 4x4 kinds are this class with other sizes.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiuiPicture2x2WidgetTest {

    @Test
    public void showsThePictureChosenOnItsDesignPage() throws Exception {
        // placeThrough takes the provider class with no style bundle, so the widget starts with
        // nothing chosen and shows the choose tile.
        HomeScreen home = new HomeScreen().placeThrough(MiuiPicture2x2WidgetProvider.class);
        shadowOf(home.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        home.await(R.id.choose_pic);
        home.shown(R.id.choose_pic).performClick();
        Intent started = shadowOf(home.app).getNextStartedActivity();
        // The page is built from the very intent the tile started, so it gets the widget's extras.
        ActivityController<? extends Activity> design = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        // Running the main looper's queued work lets setup finish before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
        // the gallery takes a second opening within 800 ms (the machine's clock) for a double tap and
        // ignores it, and an earlier test may have opened it that recently: tap until it opens for this page
        OnResultCallbackListener<LocalMedia> earlier = PictureSelectionConfig.listener;
        // Up to 100 tries, 50 ms apart after the first: about five seconds before giving up,
        // ending early once the listener changes.
        for (int i = 0; i < 100 && PictureSelectionConfig.listener == earlier; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            Tap.shown(design.get().findViewById(R.id.choose_pic));
        }

        // the gallery hands back the picked (compressed) image
        File picked = new File(home.app.getCacheDir(), "field.png");
        // A solid green 40x30 bitmap; PNG keeps it exact, so the shown centre pixel must be green.
        Bitmap field = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        field.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            field.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // All three paths point at the one file and it is marked compressed, so whichever path the
        // page uses finds the picture.
        media.setPath(picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        media.setCompressPath(picked.getAbsolutePath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // leaving the design page saves the style
        design.pause().stop();

        // await by id returns the widget view once img_view is present, replacing the choose tile.
        View widget = home.await(R.id.img_view);
        Bitmap shown = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.img_view)).getDrawable()).getBitmap();
        // The centre pixel is (20, 15) for an unscaled copy, and green anywhere inside the solid
        // picture.
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // one chosen picture: nothing to rotate, so the random-pick area is hidden
        assertEquals(View.GONE, widget.findViewById(R.id.random_click_layout).getVisibility());
    }
}
