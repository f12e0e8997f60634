package com.jalnezo.widget.text;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

/** The text widget placed on a home-screen slot shows the text saved in its style. */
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
}
