package com.jalnezo.widget;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        for (int i = parent.indexOfChild(button) + 1; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof TextView && v.getLeft() == button.getLeft() && v.getTop() == button.getTop()
                    && v.getRight() == button.getRight() && v.getBottom() == button.getBottom()) {
                TextView label = (TextView) v;
                int room = label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight();
                if (!label.isShown() || label.isClickable() || label.isLongClickable() || label.isFocusable()
                        || label.getLayout().getLineCount() != 1 || label.getLayout().getLineWidth(0) > room) {
                    throw new AssertionError("the word '" + label.getText() + "' over " + name(button) + " is hidden, cut or takes the tap");
                }
                return label;
            }
        }
        throw new AssertionError("no word over " + name(button));
    }

    /** Taps the centre of the word over the button as a finger does (through the window); returns the word. */
    public static String tap(View button) {
        TextView label = over(button);
        label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            label.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
        return label.getText().toString();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
