/*
 * Gives typed access to the appwidget_count_tool_card layout: a FrameLayout, an ImageView, two
 * TextViews and the RelativeLayout root. Callers get an instance from inflate, which builds the
 * tree and passes it to bind, or from bind directly on a tree they already hold. bind checks four
 * children in a fixed order and only then calls the private constructor, so the fields are set
 * once and never null.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCountToolCardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout bgLayout;

    public final TextView countNumTv;

    /**
     * Not looked up: it is the root view, so it and getRoot refer to the same layout.
     */
    public final RelativeLayout parentLayout;

    public final ImageView square;

    public final TextView titleTv;

    private AppwidgetCountToolCardBinding(RelativeLayout rootView, FrameLayout bgLayout,
            TextView countNumTv, RelativeLayout parentLayout, ImageView square, TextView titleTv) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.countNumTv = countNumTv;
        this.parentLayout = parentLayout;
        this.square = square;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCountToolCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added to parent
     * afterwards, which needs parent to be non-null.
     */
    public static AppwidgetCountToolCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.appwidget_count_tool_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolCardBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookup order fixes which id is reported when several are absent: bg_layout,
        // count_num_tv, square, then title_tv.
        missingId: {
            id = R.id.bg_layout;
            FrameLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.count_num_tv;
            TextView countNumTv = rootView.findViewById(id);
            if (countNumTv == null) {
                break missingId;
            }

            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.square;
            ImageView square = rootView.findViewById(id);
            if (square == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new AppwidgetCountToolCardBinding((RelativeLayout) rootView, bgLayout,
                    countNumTv, parentLayout, square, titleTv);
        }
        // Example: with both square and title_tv missing, the block exits at square, so only
        // square's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
