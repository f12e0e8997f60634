/*
 * Holds typed references to the views of the clock-circle "fix" layout: a clock, its container, a
 * background image, two other images and the root. Both inflate methods end in bind, which
 * resolves each view by ID under the root and creates the instance only after all of them are
 * found, otherwise throwing with the first missing ID. Fields are final and assigned once in the
 * private constructor.
 */
package com.jalnezo.widget.stardewvalley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixAnalogClock;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetStardewvalleyClockCircleFixBinding implements ViewBinding {
    /**
     * The inflated root, also stored as parentLayout; getRoot returns this one.
     */
    private final RelativeLayout rootView;

    public final FixAnalogClock analogClock;

    public final RelativeLayout analogClockLayout;

    public final ImageView bgImg;

    public final ImageView junimo;

    public final RelativeLayout parentLayout;

    public final ImageView shape;

    private AppwidgetStardewvalleyClockCircleFixBinding(RelativeLayout rootView,
            FixAnalogClock analogClock, RelativeLayout analogClockLayout,
            ImageView bgImg, ImageView junimo,
            RelativeLayout parentLayout, ImageView shape) {
        this.rootView = rootView;
        this.analogClock = analogClock;
        this.analogClockLayout = analogClockLayout;
        this.bgImg = bgImg;
        this.junimo = junimo;
        this.parentLayout = parentLayout;
        this.shape = shape;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetStardewvalleyClockCircleFixBinding inflate(
            LayoutInflater inflater) {
        // Convenience overload: no parent, never attached, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static AppwidgetStardewvalleyClockCircleFixBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand through addView rather than by the inflater; with
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.appwidget_stardewvalley_clock_circle_fix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetStardewvalleyClockCircleFixBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.analog_clock;
            // findViewById is generic, so this assignment casts; a view with this ID of another
            // type throws ClassCastException instead of reaching the null check.
            FixAnalogClock analogClock = rootView.findViewById(id);
            if (analogClock == null) {
                break missingId;
            }

            id = R.id.analog_clock_layout;
            RelativeLayout analogClockLayout = rootView.findViewById(id);
            if (analogClockLayout == null) {
                break missingId;
            }

            id = R.id.bg_img;
            ImageView bgImg = rootView.findViewById(id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.junimo;
            ImageView junimo = rootView.findViewById(id);
            if (junimo == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // with ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape;
            ImageView shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            return new AppwidgetStardewvalleyClockCircleFixBinding((RelativeLayout) rootView,
                    analogClock, analogClockLayout, bgImg, junimo, parentLayout, shape);
        }
        // Reports the ID set just before the failed lookup, e.g. a layout lacking only bg_img
        // names bg_img, since analog_clock and analog_clock_layout were already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
