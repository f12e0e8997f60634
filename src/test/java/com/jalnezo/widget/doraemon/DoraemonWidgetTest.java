/*
 * Places the picture-frame widget and changes it through its design page. The first test waits
 * until the head row's add button installs a new gallery result listener, feeds that listener a
 * small green picture file as the gallery's result, and waits for the slot to draw it. The second
 * taps the hand picture size row ten times and checks that the picture's alpha rises by ten while
 * the text size stays the same.
 */
package com.jalnezo.widget.doraemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import unnamed.DimenHelper;
import unnamed.HeadImageResultListener;
import unnamed.HeadPictureFeature;
import unnamed.JsonBundle;

/**
 * The Doraemon frame shows the user's text and the picture picked with its design page's add
 * button (kept in the widget's files folder); the hand picture's row changes the picture, not the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoraemonWidgetTest {

    @Test
    public void showsTheUsersPictureAndTextInTheFrame() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(DoraemonWidget.class, new JsonBundle().putValue("text_content", "Nobita"));
        home.awaitText(R.id.content_tv, "Nobita");
        // Storage permissions are granted before the page opens, so the add button can open the
        // gallery.
        shadowOf(home.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        DesignPage design = new DesignPage(home);

        // the head row's add button opens the gallery, which ignores a second opening within
        // 800 ms (the machine's clock; an earlier test may have opened it): tap until it opens
        HeadPictureFeature head = design.row(HeadPictureFeature.class);
        // The listener from before the taps, kept to tell when a new gallery opening has replaced
        // it.
        OnResultCallbackListener<LocalMedia> earlier = PictureSelectionConfig.listener;
        // At most 100 taps, about five seconds, stopping as soon as a new listener appears.
        for (int i = 0; i < 100 && PictureSelectionConfig.listener == earlier; i++) {
            // The first tap goes out at once; later ones wait 50 ms each.
            Thread.sleep(i == 0 ? 0 : 50);
            Tap.shown(head.binding.more);
        }
        // The new listener must be the head row's own result handler.
        assertTrue(PictureSelectionConfig.listener instanceof HeadImageResultListener);

        // the gallery hands back the picked (compressed) picture; leaving the page saves the style
        File picture = new File(home.app.getCacheDir(), "me.png");
        // A solid 20×20 picture; PNG is lossless, so the pixel read back at (10, 10) stays exactly
        // green.
        Bitmap green = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getAbsolutePath());
        // The listener is called directly, as the gallery would call it, with the file given as
        // the compressed path.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Leaving the page saves the style that now refers to the picked picture.
        design.leave();

        home.await(v -> {
            // The instanceof check lets the wait keep polling while the view still shows a
            // drawable that is not a bitmap.
            Drawable icon = ((ImageView) v.findViewById(R.id.img_icon)).getDrawable();
            return icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap().getPixel(10, 10) == Color.GREEN;
        });
        assertEquals("Nobita", home.text(R.id.content_tv));
    }

    /**
     * The "Size of the picture in hand" row's step buttons change how the picture in hand is drawn (the kind
     * applies the row's value to the picture's alpha), and leave the text's size as it was.
     */
    @Test
    public void handPictureRowChangesThePictureNotTheText() throws Exception {
        HomeScreen home = new HomeScreen().place(DoraemonWidget.class, new JsonBundle(), R.id.img_icon);
        // Baselines taken before the row changes.
        int picture = ((ImageView) home.view().findViewById(R.id.img_icon)).getImageAlpha();
        float text = ((TextView) home.view().findViewById(R.id.content_tv)).getTextSize();

        DesignPage design = new DesignPage(home);
        DimenHelper size = design.row(DimenHelper.class);
        for (int i = 0; i < 10; i++) {
            Tap.shown(size.binding.templateSeekbar.binding.wrapSeekbarUp);
        }
        // Runs main-looper work due within 400 ms, so the value the seek bar delivers after the
        // last tap arrives before the page is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        design.leave();
        // The alpha must rise by exactly one for each of the ten steps.
        View slot = home.await(v -> ((ImageView) v.findViewById(R.id.img_icon)).getImageAlpha() == picture + 10);
        assertEquals(text, ((TextView) slot.findViewById(R.id.content_tv)).getTextSize(), 0);
    }
}
