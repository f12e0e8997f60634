/*
 * Taps a view only where a finger could reach it. It idles the main looper so layout settles, asks
 * any scrolling parent to bring the view's rect on screen, and idles again so that scroll applies.
 * It then fails unless the view is shown, sized and at least partly inside its window. A last idle
 * runs any work the click posts before the caller asserts.
 */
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

    /**
     * Scrolls the view onto the screen as a user does (where a scrolling parent holds it), checks it is
     * shown with a size and a part inside its window, then taps it.
     */
    public static void shown(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when no part of the view falls inside its window, for
        // example a row left wholly off the screen.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(visible)) {
            // The failure names the view by its resource entry name, or by its class when it has
            // no id.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
