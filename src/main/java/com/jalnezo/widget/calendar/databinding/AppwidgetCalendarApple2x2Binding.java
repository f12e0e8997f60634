/*
 * Binds the 2x2 calendar widget layout, whose root is a RelativeLayout, to typed fields for its
 * background frame, month text, shape image, week row with seven numbered week texts, and calendar
 * frame. inflate builds the tree and delegates to bind, which resolves each child by ID in
 * declaration order. bind returns a complete instance only when every view is found; otherwise it
 * throws, reporting the first absent ID.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarApple2x2Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout bgLayout;

    public final TextView monthTv;

    /**
     * Holds the root view itself rather than a separately found child, so it is the same object
     * that getRoot() returns.
     */
    public final RelativeLayout parentLayout;

    public final ImageView shape;

    public final LinearLayout weekLayout;

    public final TextView weekTv1;

    public final TextView weekTv2;

    public final TextView weekTv3;

    public final TextView weekTv4;

    public final TextView weekTv5;

    public final TextView weekTv6;

    public final TextView weekTv7;

    public final FrameLayout wrapCalendar;

    private AppwidgetCalendarApple2x2Binding(RelativeLayout rootView,
            FrameLayout bgLayout, TextView monthTv,
            RelativeLayout parentLayout, ImageView shape,
            LinearLayout weekLayout, TextView weekTv1, TextView weekTv2,
            TextView weekTv3, TextView weekTv4, TextView weekTv5,
            TextView weekTv6, TextView weekTv7,
            FrameLayout wrapCalendar) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.monthTv = monthTv;
        this.parentLayout = parentLayout;
        this.shape = shape;
        this.weekLayout = weekLayout;
        this.weekTv1 = weekTv1;
        this.weekTv2 = weekTv2;
        this.weekTv3 = weekTv3;
        this.weekTv4 = weekTv4;
        this.weekTv5 = weekTv5;
        this.weekTv6 = weekTv6;
        this.weekTv7 = weekTv7;
        this.wrapCalendar = wrapCalendar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout attributes have no container to produce layout
     * parameters from, and nothing is attached.
     */
    public static AppwidgetCalendarApple2x2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendarApple2x2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root; attachment is done separately
        // below so bind always receives the new tree, not the parent.
        View root = inflater.inflate(R.layout.appwidget_calendar_apple_2x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to carry all twelve child IDs listed below; finding each with findViewById
     * also searches deeper descendants, not only direct children.
     */
    public static AppwidgetCalendarApple2x2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bg_layout;
            FrameLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.month_tv;
            TextView monthTv = rootView.findViewById(id);
            if (monthTv == null) {
                break missingId;
            }

            // The root is cast here, between the month_tv and shape lookups, so a root that is not
            // a RelativeLayout throws a ClassCastException before shape and the later views are
            // checked, while a missing bg_layout or month_tv is still reported first.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape;
            ImageView shape = rootView.findViewById(id);
            if (shape == null) {
                break missingId;
            }

            id = R.id.week_layout;
            LinearLayout weekLayout = rootView.findViewById(id);
            if (weekLayout == null) {
                break missingId;
            }

            id = R.id.week_tv_1;
            TextView weekTv1 = rootView.findViewById(id);
            if (weekTv1 == null) {
                break missingId;
            }

            id = R.id.week_tv_2;
            TextView weekTv2 = rootView.findViewById(id);
            if (weekTv2 == null) {
                break missingId;
            }

            id = R.id.week_tv_3;
            TextView weekTv3 = rootView.findViewById(id);
            if (weekTv3 == null) {
                break missingId;
            }

            id = R.id.week_tv_4;
            TextView weekTv4 = rootView.findViewById(id);
            if (weekTv4 == null) {
                break missingId;
            }

            id = R.id.week_tv_5;
            TextView weekTv5 = rootView.findViewById(id);
            if (weekTv5 == null) {
                break missingId;
            }

            id = R.id.week_tv_6;
            TextView weekTv6 = rootView.findViewById(id);
            if (weekTv6 == null) {
                break missingId;
            }

            id = R.id.week_tv_7;
            TextView weekTv7 = rootView.findViewById(id);
            if (weekTv7 == null) {
                break missingId;
            }

            id = R.id.wrap_calendar;
            FrameLayout wrapCalendar = rootView.findViewById(id);
            if (wrapCalendar == null) {
                break missingId;
            }

            return new AppwidgetCalendarApple2x2Binding((RelativeLayout) rootView, bgLayout,
                    monthTv, parentLayout, shape, weekLayout, weekTv1, weekTv2, weekTv3, weekTv4,
                    weekTv5, weekTv6, weekTv7, wrapCalendar);
        }
        // Reached only through a break, with id naming the failed lookup; getResourceName turns it
        // into a readable name such as the package-qualified id of week_tv_4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
