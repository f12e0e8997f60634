/*
 * Collects the views of the gold-clock layout into final fields: four alignment images, a clock,
 * its container, a shape image and the root. Inflation through either inflate method ends in bind,
 * which looks each view up by ID under the root in a fixed order. Creation succeeds only when all
 * views exist; otherwise the first missing ID is reported through a NullPointerException, so a
 * caller never gets a half-filled binding.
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

public final class AppwidgetStardewvalleyGoldClockBinding implements ViewBinding {
    /**
     * The inflated root; bind also hands it in as parentLayout, so both refer to the same
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView alignBottom;

    public final ImageView alignEnd;

    public final ImageView alignStart;

    public final ImageView alignTop;

    public final AnalogClock analogClock;

    public final RelativeLayout analogClockLayout;

    public final RelativeLayout parentLayout;

    public final ImageView shape;

    private AppwidgetStardewvalleyGoldClockBinding(RelativeLayout rootView,
            ImageView alignBottom, ImageView alignEnd,
            ImageView alignStart, ImageView alignTop,
            AnalogClock analogClock, RelativeLayout analogClockLayout,
            RelativeLayout parentLayout, ImageView shape) {
        this.rootView = rootView;
        this.alignBottom = alignBottom;
        this.alignEnd = alignEnd;
        this.alignStart = alignStart;
        this.alignTop = alignTop;
        this.analogClock = analogClock;
        this.analogClockLayout = analogClockLayout;
        this.parentLayout = parentLayout;
        this.shape = shape;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetStardewvalleyGoldClockBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the result is detached until the caller
        // adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    public static AppwidgetStardewvalleyGoldClockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView runs only when attachToParent is
        // true, which then requires a non-null parent or NullPointerException follows.
        View root = inflater.inflate(R.layout.appwidget_stardewvalley_gold_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetStardewvalleyGoldClockBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The four alignment images are checked first, so a layout missing both align_bottom
            // and shape reports align_bottom.
            id = R.id.align_bottom;
            ImageView alignBottom = rootView.findViewById(id);
            if (alignBottom == null) {
                break missingId;
            }

            id = R.id.align_end;
            ImageView alignEnd = rootView.findViewById(id);
            if (alignEnd == null) {
                break missingId;
            }

            id = R.id.align_start;
            ImageView alignStart = rootView.findViewById(id);
            if (alignStart == null) {
                break missingId;
            }

            id = R.id.align_top;
            ImageView alignTop = rootView.findViewById(id);
            if (alignTop == null) {
                break missingId;
            }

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

            // parentLayout comes from casting the root, not from a lookup, so it cannot be
            // reported as missing; a non-RelativeLayout root throws ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape;
            ImageView shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            return new AppwidgetStardewvalleyGoldClockBinding((RelativeLayout) rootView, alignBottom,
                    alignEnd, alignStart, alignTop, analogClock, analogClockLayout, parentLayout,
                    shape);
        }
        // id still holds the ID of the failed lookup, e.g. a missing analog_clock_layout after the
        // four images and analog_clock were found names analog_clock_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
