/*
 * Walks the picture widget through three paths, each in its own method. The first chooses a
 * picture on the design page through the picture selector's static result listener. The second
 * taps a shown picture to start its configured entry. The third refreshes a folder-mode widget
 * whose pictures come from the Gallery provider. The choosing path builds the design activity from
 * the intent the widget started and taps until PictureSelectionConfig.listener changes, since only
 * then does the listener belong to this page; the result handed to it is saved when the page
 * pauses and stops. The folder path registers Gallery under the media store's authority, so the
 * widget's query sees the saved file.
 */
package com.jalnezo.widget.picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.JsonBundle;

/**
 * The picture widget: its placeholder opens the design page, the picture picked there (the
 * picker's result, handed to the page's listener as the picker does) is shown on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureWidgetTest {

    @Test
    public void showsThePictureChosenOnItsDesignPage() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(PictureWidget.class, new JsonBundle());
        shadowOf(home.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // the placeholder's "choose picture" opens the design page
        home.await(R.id.choose_pic);
        home.shown(R.id.choose_pic).performClick();
        // The started intent names the design activity; building it from that same intent gives
        // the page the widget's extras.
        Intent started = shadowOf(home.app).getNextStartedActivity();
        ActivityController<? extends Activity> design = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        // Idling the main looper runs what setup posted, so the page's views are ready before the
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        // the gallery takes a second opening within 800 ms (the machine's clock) for a double tap and
        // ignores it, and an earlier test may have opened it that recently: tap until it opens for this page
        OnResultCallbackListener<LocalMedia> earlier = PictureSelectionConfig.listener;
        // Up to 100 tries, 50 ms apart after the first, so about five seconds at most; the loop
        // stops once the listener differs from the one seen before.
        for (int i = 0; i < 100 && PictureSelectionConfig.listener == earlier; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            Tap.shown(design.get().findViewById(R.id.choose_pic));
        }

        // the gallery hands back the picked (compressed) image
        File picked = new File(home.app.getCacheDir(), "sea.png");
        // A solid blue 40x30 bitmap, so any pixel read back from its copy is blue.
        Bitmap sea = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        sea.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG is lossless and ignores the quality value, so the blue survives exactly.
            sea.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The plain, real and compressed paths all point at the one file, and setCompressed is
        // true, so any of the paths the page reads finds the file.
        media.setPath(picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        media.setCompressPath(picked.getAbsolutePath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // leaving the design page saves the style
        design.pause().stop();

        // await waits until the widget's view contains the fit-centre image, meaning the picture
        // layout has replaced the placeholder.
        View widget = home.await(v -> v.findViewById(R.id.img_fit_center) != null);
        // on API 31+ the platform crops: the centre-crop view shows the picture, the other is hidden
        ImageView image = widget.findViewById(R.id.img_center_crop);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.img_fit_center).getVisibility());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Reads the centre pixel, (20, 15) for an unscaled 40x30 copy; a scaled or cropped copy
        // still centres inside solid blue.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** A tap on the shown picture opens the entry set for it (here Wi-Fi settings, id 7). */
    @Test
    public void aTapOnThePictureOpensItsEntry() throws Exception {
        HomeScreen home = new HomeScreen();
        // The picture is written before placing, so the style's "picture" path points at an
        // existing file when the widget first draws.
        File picked = new File(home.app.getCacheDir(), "sea.png");
        Bitmap sea = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        sea.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            sea.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The "launch" value carries the entry, and placing on click_layout makes that view the
        // one the tap below reaches.
        home.place(PictureWidget.class, new JsonBundle().putValue("picture", picked.getAbsolutePath())
                .putValue("launch", "quickStart://7"), R.id.click_layout);
        home.tap(R.id.click_layout);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home.app).getNextStartedActivity().getAction());
    }

    /** The media store as the phone's gallery fills it: the pictures saved so far. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so a method can fill it before Robolectric creates the provider, and every query
         * reads its current contents.
         */
        static final List<String> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column, holding each file path, is returned, whatever projection,
            // selection or order the caller asks for.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String picture : pictures) {
                rows.addRow(new Object[]{picture});
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; the write methods below change
            // nothing, returning null or zero rows.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Showing a folder's pictures, the widget's refresh button says "Refresh"; a tap draws it again with another pick. */
    @Test
    public void aFoldersRefreshButtonSaysRefreshAndRedraws() throws Exception {
        HomeScreen home = new HomeScreen();
        File folder = new File(home.app.getCacheDir(), "holiday");
        folder.mkdirs();
        File picture = new File(folder, "sea.png");
        Bitmap sea = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            sea.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is added before the provider is registered, so the first query already returns
        // it.
        Gallery.pictures.add(picture.getAbsolutePath());
        // Registers Gallery under MediaStore.AUTHORITY, so the widget's media store queries in
        // this method reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // picture_mode is 2 and "picture" holds the folder, and the placement targets
        // random_click_layout, the view tapped below.
        home.place(PictureWidget.class, new JsonBundle().putValue("picture_mode", 2)
                .putValue("picture", folder.getAbsolutePath()), R.id.random_click_layout);
        assertEquals("Refresh", home.text(R.id.refresh_word));
        home.shown(R.id.refresh_word);

        // The drawable shown before the tap is kept by reference; the check after compares
        // identity.
        Drawable before = ((ImageView) home.view().findViewById(R.id.img_center_crop)).getDrawable();
        home.tap(R.id.random_click_layout);
        // The check uses != on the drawable objects, so any newly set drawable passes, even with
        // the folder's single picture chosen again.
        home.await(v -> ((ImageView) v.findViewById(R.id.img_center_crop)).getDrawable() != before);
    }
}
