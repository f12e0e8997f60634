package com.example.raccoon.dialogwidget.app;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: scrolls a screen's scrolling list or page until the view is on the screen, as a user
 * does before tapping it (Tap.shown then checks that it is shown with a size).
 */
public final class Scroll {
    private Scroll() {
    }

    public static <V extends View> V into(V view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }
}
