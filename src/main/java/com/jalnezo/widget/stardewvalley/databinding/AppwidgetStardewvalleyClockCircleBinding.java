/*
 * Wraps one inflated clock-circle layout in an object with a typed field per view, so callers
 * reach the clock, its container and the two images without repeated lookups. The single-argument
 * inflate delegates to the three-argument one, which ends in bind, and callers holding an already
 * inflated root can call bind directly. bind resolves each view by ID under that root and builds
 * the instance only when every required view is found.
 */
package com.jalnezo.widget.stardewvalley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetStardewvalleyClockCircleBinding implements ViewBinding {
    /**
     * The inflated root; bind passes the same object as parentLayout, so both fields name one
     * view.
     */
    private final RelativeLayout rootView;

    public final AnalogClock analogClock;

    public final RelativeLayout analogClockLayout;

    public final ImageView junimo;

    public final RelativeLayout parentLayout;

    public final ImageView shape;

    private AppwidgetStardewvalleyClockCircleBinding(RelativeLayout rootView,
            AnalogClock analogClock, RelativeLayout analogClockLayout,
            ImageView junimo, RelativeLayout parentLayout,
            ImageView shape) {
        this.rootView = rootView;
        this.analogClock = analogClock;
        this.analogClockLayout = analogClockLayout;
        this.junimo = junimo;
        this.parentLayout = parentLayout;
        this.shape = shape;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout parameters from any
     * container.
     */
    public static AppwidgetStardewvalleyClockCircleBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetStardewvalleyClockCircleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below does it instead, so parent must
        // be non-null whenever attachToParent is true or that call throws NullPointerException.
        View root = inflater.inflate(R.layout.appwidget_stardewvalley_clock_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetStardewvalleyClockCircleBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.analog_clock;
            AnalogClock analogClock = rootView.findViewById(id);
            if (analogClock == null) {
                break missingId;
            }

            id = R.id.analog_clock_layout;
            RelativeLayout analogClockLayout = rootView.findViewById(id);
            if (analogClockLayout == null) {
                break missingId;
            }

            id = R.id.junimo;
            ImageView junimo = rootView.findViewById(id);
            if (junimo == null) {
                break missingId;
            }

            // No lookup here, just a cast of the root; a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view message.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape;
            ImageView shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            return new AppwidgetStardewvalleyClockCircleBinding((RelativeLayout) rootView,
                    analogClock, analogClockLayout, junimo, parentLayout, shape);
        }
        // id holds the ID tried last: if analog_clock and analog_clock_layout are found but junimo
        // is not, the message names the junimo resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
