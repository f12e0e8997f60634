/*
 * Binds the appwidget_count_tool_block_preview layout, whose required children match the block
 * layout: one ImageView and two TextViews under a RelativeLayout root. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind verifies
 * each child before the private constructor stores the references.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCountToolBlockPreviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView blockBgImg;

    public final TextView countNumTv;

    /**
     * Aliases the root view, so it equals what getRoot returns.
     */
    public final RelativeLayout parentLayout;

    public final TextView titleTv;

    private AppwidgetCountToolBlockPreviewBinding(RelativeLayout rootView, ImageView blockBgImg,
            TextView countNumTv, RelativeLayout parentLayout, TextView titleTv) {
        this.rootView = rootView;
        this.blockBgImg = blockBgImg;
        this.countNumTv = countNumTv;
        this.parentLayout = parentLayout;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCountToolBlockPreviewBinding inflate(LayoutInflater inflater) {
        // Builds a detached view with no parent, so the root gets no parent-based layout
        // parameters and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolBlockPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appwidget_count_tool_block_preview, parent, false);
        if (attachToParent) {
            // Added here rather than by the inflater; a null parent with attachToParent true fails
            // on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolBlockPreviewBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.block_bg_img;
            ImageView blockBgImg = rootView.findViewById(id);
            if (blockBgImg == null) {
                break missingId;
            }

            id = R.id.count_num_tv;
            TextView countNumTv = rootView.findViewById(id);
            if (countNumTv == null) {
                break missingId;
            }

            // The cast comes after two successful lookups, so a non-RelativeLayout root that has
            // both children fails here with ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new AppwidgetCountToolBlockPreviewBinding((RelativeLayout) rootView, blockBgImg,
                    countNumTv, parentLayout, titleTv);
        }
        // Example: a tree lacking title_tv breaks with id set to R.id.title_tv, and that name goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
