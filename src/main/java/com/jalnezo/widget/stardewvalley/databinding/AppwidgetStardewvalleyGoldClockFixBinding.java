/*
 * Binds the gold-clock "fix" layout to final fields: four alignment images, a FixAnalogClock, its
 * container, a shape image and the root. The single-argument inflate forwards to the
 * three-argument one, which inflates, optionally attaches and then calls bind. bind checks each ID
 * under the root in field order and constructs the binding only when all are present; the first
 * absent ID ends the search and is reported by resource name in a NullPointerException.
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

public final class AppwidgetStardewvalleyGoldClockFixBinding implements ViewBinding {
    /**
     * The inflated root; parentLayout is the same object, since bind passes the cast root for
     * both.
     */
    private final RelativeLayout rootView;

    public final ImageView alignBottom;

    public final ImageView alignEnd;

    public final ImageView alignStart;

    public final ImageView alignTop;

    public final FixAnalogClock analogClock;

    public final RelativeLayout analogClockLayout;

    public final RelativeLayout parentLayout;

    public final ImageView shape;

    private AppwidgetStardewvalleyGoldClockFixBinding(RelativeLayout rootView,
            ImageView alignBottom, ImageView alignEnd,
            ImageView alignStart, ImageView alignTop,
            FixAnalogClock analogClock, RelativeLayout analogClockLayout,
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

    public static AppwidgetStardewvalleyGoldClockFixBinding inflate(
            LayoutInflater inflater) {
        // Forwards a null parent and false, so the view is returned detached and without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    public static AppwidgetStardewvalleyGoldClockFixBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attachToParent is honoured by addView below, which throws
        // NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.appwidget_stardewvalley_gold_clock_fix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetStardewvalleyGoldClockFixBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.align_bottom;
            // Lookups run in field order, so with several views absent only the earliest, starting
            // with align_bottom, is reported.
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
            // The generic findViewById result is cast on assignment, so a view with this ID that
            // is not a FixAnalogClock throws ClassCastException instead of reaching the null
            // check.
            FixAnalogClock analogClock = rootView.findViewById(id);
            if (analogClock == null) {
                break missingId;
            }

            id = R.id.analog_clock_layout;
            RelativeLayout analogClockLayout = rootView.findViewById(id);
            if (analogClockLayout == null) {
                break missingId;
            }

            // Cast of the root, no lookup; it throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape;
            ImageView shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            return new AppwidgetStardewvalleyGoldClockFixBinding((RelativeLayout) rootView,
                    alignBottom, alignEnd, alignStart, alignTop, analogClock, analogClockLayout,
                    parentLayout, shape);
        }
        // id names the lookup that failed: a layout lacking only shape yields a message naming
        // shape, because every earlier lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
