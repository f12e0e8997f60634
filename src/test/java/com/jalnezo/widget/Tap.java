package com.jalnezo.widget;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: taps a view of a screen, dialog or sheet as a user does, which needs it drawn on the
 * screen with a size (Robolectric's performClick does not check).
 */
public final class Tap {
    private Tap() {
    }

    /** Lays the screen out, checks the view is shown with a size and a part inside its window, then taps it. */
    public static void shown(View view) {
        ShadowLooper.idleMainLooper();
        Rect visible = new Rect();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(visible)) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
