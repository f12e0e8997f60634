package com.jalnezo.widget.text;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ColorFeature;
import unnamed.JsonBundle;

/** The text widget placed on a home-screen slot shows the text saved in its style, on the background picked there. */
@RunWith(RobolectricTestRunner.class)
public class CardTextWidgetTest {

    @Test
    public void showsItsConfiguredText() throws Exception {
        View widget = new HomeScreen().place(CardTextWidget.class,
                new JsonBundle().putValue("text_content", "milk")).await(R.id.content_tv_left);
        // left is the default alignment: its text view is the one shown
        TextView text = widget.findViewById(R.id.content_tv_left);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("milk", text.getText().toString());
    }

    @Test
    public void pickedBackgroundFillsTheSlot() throws Exception {
        JsonBundle style = new JsonBundle();
        ColorFeature.putBgColor(style, 0xE57373);
        HomeScreen home = new HomeScreen().place(CardTextWidget.class, style, R.id.img_center_crop);
        View bg = home.shown(R.id.bg_layout);
        // not a square: the picked colour is drawn by the centre-crop image
        View image = home.shown(R.id.img_center_crop);
        View slot = home.view();
        assertEquals(slot.getWidth() + "x" + slot.getHeight(), bg.getWidth() + "x" + bg.getHeight());
        assertEquals(slot.getWidth() + "x" + slot.getHeight(), image.getWidth() + "x" + image.getHeight());
    }

    /** By day, with no colour picked (as "Add to home screen" leaves it), the words show on the white card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void defaultWordsShowOnTheDefaultCard() throws Exception {
        HomeScreen home = new HomeScreen().place(CardTextWidget.class, new JsonBundle(), R.id.content_tv_left);
        home.assertWordsShow(R.id.content_tv_left);
    }
}
