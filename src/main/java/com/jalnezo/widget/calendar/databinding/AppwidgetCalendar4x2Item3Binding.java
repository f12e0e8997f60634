/*
 * Wraps one inflated calendar widget item layout and gives typed access to its three point images,
 * three point wrappers, two time texts and three titles. Callers either call inflate, which builds
 * the tree from the layout resource and passes it to bind, or call bind on a tree they already
 * hold. bind looks up each child by ID in a fixed order and either returns an instance with every
 * view set or throws, so a returned binding never holds a null view.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendar4x2Item3Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView itemPoint1;

    public final ImageView itemPoint2;

    public final ImageView itemPoint3;

    public final RelativeLayout itemPointWrap;

    public final RelativeLayout itemPointWrap1;

    public final RelativeLayout itemPointWrap2;

    public final TextView itemTime1;

    public final TextView itemTime2;

    public final TextView itemTitle1;

    public final TextView itemTitle2;

    public final TextView itemTitle3;

    /**
     * Not looked up by ID: bind casts the root view itself, so this field and getRoot() return the
     * same LinearLayout.
     */
    public final LinearLayout parentLayout;

    private AppwidgetCalendar4x2Item3Binding(LinearLayout rootView, ImageView itemPoint1,
            ImageView itemPoint2, ImageView itemPoint3,
            RelativeLayout itemPointWrap, RelativeLayout itemPointWrap1,
            RelativeLayout itemPointWrap2, TextView itemTime1,
            TextView itemTime2, TextView itemTitle1, TextView itemTitle2,
            TextView itemTitle3, LinearLayout parentLayout) {
        this.rootView = rootView;
        this.itemPoint1 = itemPoint1;
        this.itemPoint2 = itemPoint2;
        this.itemPoint3 = itemPoint3;
        this.itemPointWrap = itemPointWrap;
        this.itemPointWrap1 = itemPointWrap1;
        this.itemPointWrap2 = itemPointWrap2;
        this.itemTime1 = itemTime1;
        this.itemTime2 = itemTime2;
        this.itemTitle1 = itemTitle1;
        this.itemTitle2 = itemTitle2;
        this.itemTitle3 = itemTitle3;
        this.parentLayout = parentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCalendar4x2Item3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendar4x2Item3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because inflating with attach set to true would return
        // the parent instead of the new root and bind would then search the wrong tree; parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.appwidget_calendar_4x2_item_3, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a tree inflated from the matching layout, with a LinearLayout at its root;
     * any absent child ends in a NullPointerException naming it, and a root of another type fails
     * the cast with a ClassCastException.
     */
    public static AppwidgetCalendar4x2Item3Binding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the error path with id still holding the ID that was not found.
        missingId: {
            // id is set before each lookup so the error names the first missing view in this
            // order; a layout lacking only item_time2 passes the first six lookups and reports
            // item_time2.
            id = R.id.item_point1;
            ImageView itemPoint1 = rootView.findViewById(id);
            if (itemPoint1 == null) {
                break missingId;
            }

            id = R.id.item_point2;
            ImageView itemPoint2 = rootView.findViewById(id);
            if (itemPoint2 == null) {
                break missingId;
            }

            id = R.id.item_point3;
            ImageView itemPoint3 = rootView.findViewById(id);
            if (itemPoint3 == null) {
                break missingId;
            }

            id = R.id.item_point_wrap;
            RelativeLayout itemPointWrap = rootView.findViewById(id);
            if (itemPointWrap == null) {
                break missingId;
            }

            id = R.id.item_point_wrap1;
            RelativeLayout itemPointWrap1 = rootView.findViewById(id);
            if (itemPointWrap1 == null) {
                break missingId;
            }

            id = R.id.item_point_wrap2;
            RelativeLayout itemPointWrap2 = rootView.findViewById(id);
            if (itemPointWrap2 == null) {
                break missingId;
            }

            id = R.id.item_time1;
            TextView itemTime1 = rootView.findViewById(id);
            if (itemTime1 == null) {
                break missingId;
            }

            id = R.id.item_time2;
            TextView itemTime2 = rootView.findViewById(id);
            if (itemTime2 == null) {
                break missingId;
            }

            id = R.id.item_title1;
            TextView itemTitle1 = rootView.findViewById(id);
            if (itemTitle1 == null) {
                break missingId;
            }

            id = R.id.item_title2;
            TextView itemTitle2 = rootView.findViewById(id);
            if (itemTitle2 == null) {
                break missingId;
            }

            id = R.id.item_title3;
            TextView itemTitle3 = rootView.findViewById(id);
            if (itemTitle3 == null) {
                break missingId;
            }

            LinearLayout parentLayout = (LinearLayout) rootView;

            return new AppwidgetCalendar4x2Item3Binding((LinearLayout) rootView, itemPoint1,
                    itemPoint2, itemPoint3, itemPointWrap, itemPointWrap1, itemPointWrap2, itemTime1,
                    itemTime2, itemTitle1, itemTitle2, itemTitle3, parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
