package com.jalnezo.widget.doraemon;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.JsonBundle;

/** The Doraemon frame shows the user's picture (kept in the widget's files folder) and text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoraemonWidgetTest {

    @Test
    public void showsTheUsersPictureAndTextInTheFrame() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(DoraemonWidget.class, new JsonBundle());
        home.awaitText(R.id.content_tv, home.app.getString(R.string.app_name));

        // the design page keeps the chosen picture in the widget's files folder as "file://<name>"
        File picture = new File(home.widget.getFilesFolder(), "head_using/me.png");
        picture.getParentFile().mkdirs();
        Bitmap green = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // saved as the design page saves a style
        AppWidgetCenter.instance.widgetStore.saveConfig(home.widget.serialId,
                new JsonBundle().putValue("head", "file://head_using/me.png").putValue("text_content", "Nobita"));
        AppWidgetCenter.instance.notifyWidgetBySerialId(home.widget.serialId);

        View widget = home.awaitText(R.id.content_tv, "Nobita");
        Bitmap icon = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.img_icon)).getDrawable()).getBitmap();
        assertEquals(Color.GREEN, icon.getPixel(10, 10));
    }
}
