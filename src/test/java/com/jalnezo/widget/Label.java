/*
 * Finds the TextView laid over a picture button or over a toolbar's back arrow, checks that it can
 * be read and leaves touches to what lies under it, and can tap its centre as a finger would. over
 * and overBack idle the main looper first so their bounds come from a finished layout, then search
 * only the later siblings of the button or toolbar. Each hands its find to checked, and tap and
 * tapBack pass the checked label on to tapWord. Every failure is an AssertionError that names the
 * view.
 */
package com.jalnezo.widget;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: the word drawn over a picture button, a label that leaves the tap to the button.
 */
public final class Label {
    private Label() {
    }

    /**
     * The label over the button: a later sibling TextView with the button's bounds, shown, neither
     * clickable nor focusable, its word whole on one line. Fails when there is none.
     */
    public static TextView over(View button) {
        ShadowLooper.idleMainLooper();
        ViewGroup parent = (ViewGroup) button.getParent();
        // The search starts just after the button because only children added later are drawn on
        // top of it. A match needs all four edges equal, in the shared parent's coordinates.
        for (int i = parent.indexOfChild(button) + 1; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof TextView && v.getLeft() == button.getLeft() && v.getTop() == button.getTop()
                    && v.getRight() == button.getRight() && v.getBottom() == button.getBottom()) {
                return checked((TextView) v, button);
            }
        }
        throw new AssertionError("no word over " + name(button));
    }

    /** A toolbar's back arrow: its navigation button. */
    public static View backArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            // The navigation button is told apart from other ImageButtons, such as menu items, by
            // holding the very drawable object the toolbar reports as its navigation icon.
            if (v instanceof ImageButton && ((ImageButton) v).getDrawable() == toolbar.getNavigationIcon()) {
                return v;
            }
        }
        throw new AssertionError("no back arrow on " + name(toolbar));
    }

    /**
     * The word over a toolbar's back arrow, laid over the toolbar as the sign-in page's is: a later sibling
     * TextView of the toolbar whose bounds hold the arrow's centre, shown, neither clickable nor focusable,
     * its word whole on one line. Fails when there is none.
     */
    public static TextView overBack(Toolbar toolbar) {
        ShadowLooper.idleMainLooper();
        View arrow = backArrow(toolbar);
        // The arrow's bounds are in the toolbar's coordinates, and adding the toolbar's left and
        // top moves its centre into the parent's. For example, a toolbar at (0, 24) with a 56x56
        // arrow at (0, 0) gives the point (28, 52).
        int x = toolbar.getLeft() + arrow.getLeft() + arrow.getWidth() / 2, y = toolbar.getTop() + arrow.getTop() + arrow.getHeight() / 2;
        ViewGroup parent = (ViewGroup) toolbar.getParent();
        for (int i = parent.indexOfChild(toolbar) + 1; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The test is half-open, so a label whose right edge is exactly x does not hold the
            // point.
            if (v instanceof TextView && v.getLeft() <= x && x < v.getRight() && v.getTop() <= y && y < v.getBottom()) {
                return checked((TextView) v, arrow);
            }
        }
        throw new AssertionError("no word over the back arrow of " + name(toolbar));
    }

    /** Taps the centre of the word over the toolbar's back arrow as a finger does (through the window); returns the word. */
    public static String tapBack(Toolbar toolbar) {
        return tapWord(overBack(toolbar));
    }

    /** Taps the centre of the word over the button as a finger does (through the window); returns the word. */
    public static String tap(View button) {
        return tapWord(over(button));
    }

    /** Fails unless the label over the button is shown, leaves the tap to the button and has its word whole on one line. */
    private static TextView checked(TextView label, View button) {
        // The room is the width less padding and compound drawables, so a single line wider than
        // that is drawn cut.
        int room = label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight();
        // isShown needs the label and every ancestor visible. A clickable, long-clickable or
        // focusable label would take the touch or focus meant for the button.
        if (!label.isShown() || label.isClickable() || label.isLongClickable() || label.isFocusable()
                || label.getLayout().getLineCount() != 1 || label.getLayout().getLineWidth(0) > room) {
            throw new AssertionError("the word '" + label.getText() + "' over " + name(button) + " is hidden, cut or takes the tap");
        }
        return label;
    }

    private static String tapWord(TextView label) {
        // The label is brought fully on screen at once, before its place is read.
        label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. Dispatching from the root lets
        // the hit test choose the target, so a label that doesn't take touches passes the tap on
        // to the view under it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            label.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The click that the up posts runs only when the looper is idled.
        ShadowLooper.idleMainLooper();
        // The text is read after the tap, so a tap that changes the label returns its new word.
        return label.getText().toString();
    }

    private static String name(View view) {
        // A view without an id is named by its class, for example "ImageButton".
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
