/*
 * Keeps direct references to the views of the appwidget_count_tool_block layout so callers skip
 * repeated lookups. Instances come only from bind, called on an existing tree or by inflate after
 * it builds one. bind confirms each required child exists before the private constructor stores
 * it, so every public field is non-null.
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

public final class AppwidgetCountToolBlockBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView blockBgImg;

    public final TextView countNumTv;

    /**
     * Same object as the root; bind takes it from the root itself, not from a child lookup.
     */
    public final RelativeLayout parentLayout;

    public final TextView titleTv;

    private AppwidgetCountToolBlockBinding(RelativeLayout rootView, ImageView blockBgImg,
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

    public static AppwidgetCountToolBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout parameters here; attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.appwidget_count_tool_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolBlockBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A break skips the return below and goes straight to the throw after the block.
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

            // A root of another type throws ClassCastException here, before title_tv is checked.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new AppwidgetCountToolBlockBinding((RelativeLayout) rootView, blockBgImg,
                    countNumTv, parentLayout, titleTv);
        }
        // Example: if count_num_tv is absent, id still holds R.id.count_num_tv, so the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
