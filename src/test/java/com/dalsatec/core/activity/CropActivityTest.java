/*
 * Writes a 200×100 red PNG to the cache and opens CropActivity with aspect 1.0, that path and a
 * max_height of 50. It measures, lays out and draws the crop view by hand, then saves through
 * CropSaveMenuListener. It waits for the activity to finish and checks for a RESULT_OK result
 * whose path decodes to an image of about 50×50. Native graphics mode makes the bitmap encoding
 * and decoding real.
 */
package com.dalsatec.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.CropSaveMenuListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Test
    public void savesASquareCropScaledToMaxHeight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "wide.png");
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An aspect of 1.0f asks for a square selection, and max_height caps the height of the
        // saved picture.
        Intent intent = new Intent(context, CropActivity.class)
                .putExtra("aspet", 1.0f)
                .putExtra("path", source.getAbsolutePath())
                .putExtra("max_height", 50);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        View crop = activity.cropWidget;
        // Exact 432 px specs give the crop view a fixed size, whatever the emulated screen is.
        crop.measure(View.MeasureSpec.makeMeasureSpec(432, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(432, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 432, 432);
        // The first draw lays out the picture and the initial selection.
        crop.draw(new Canvas(Bitmap.createBitmap(432, 432, Bitmap.Config.ARGB_8888)));

        // The menu item is passed as null; the test passes only while saving does not read it.
        new CropSaveMenuListener(activity).onMenuItemClick(null);
        ShadowActivity shadow = shadowOf(activity);
        // Saving finishes asynchronously. Each round sleeps 50 ms and then drains the main looper
        // so that posted result and finish calls run, for up to 100 rounds.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("path");
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(path, saved);
        // The 100 px tall picture gives a 100 x 100 square, scaled down to the 50 px maximum.
        assertEquals(50, saved.getHeight(), 1);
        assertEquals(50, saved.getWidth(), 1);
    }
}
