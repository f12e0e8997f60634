/*
 * Holds typed references to the views of the appwidget_count_tool_chip_left layout, whose ids and
 * view types match the bottom chip layout. Creation runs through bind: inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and then binds it. bind resolves the
 * five child ids in order, takes chipLayout from the root, and calls the private constructor only
 * when none is missing.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCountToolChipLeftBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chipBgImg;

    /**
     * Refers to the root view, not a separate child.
     */
    public final RelativeLayout chipLayout;

    public final TextView contentTv;

    public final ImageButton downBtn;

    public final ImageButton headImg;

    public final ImageButton upBtn;

    private AppwidgetCountToolChipLeftBinding(RelativeLayout rootView, ImageView chipBgImg,
            RelativeLayout chipLayout, TextView contentTv, ImageButton downBtn,
            ImageButton headImg, ImageButton upBtn) {
        this.rootView = rootView;
        this.chipBgImg = chipBgImg;
        this.chipLayout = chipLayout;
        this.contentTv = contentTv;
        this.downBtn = downBtn;
        this.headImg = headImg;
        this.upBtn = upBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCountToolChipLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters for that container, while
     * attachment stays a separate, explicit step.
     */
    public static AppwidgetCountToolChipLeftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_left, parent, false);
        // Requires a non-null parent; the inflater would return the parent if it attached the
        // view, so adding it here keeps bind working on the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolChipLeftBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Any break lands after this block; a normal pass ends in the return, so the throw is
        // reached only when a view is missing.
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = rootView.findViewById(id);
            if (chipBgImg == null) {
                break missingId;
            }

            RelativeLayout chipLayout = (RelativeLayout) rootView;

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.down_btn;
            ImageButton downBtn = rootView.findViewById(id);
            if (downBtn == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageButton headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.up_btn;
            ImageButton upBtn = rootView.findViewById(id);
            if (upBtn == null) {
                break missingId;
            }

            return new AppwidgetCountToolChipLeftBinding((RelativeLayout) rootView, chipBgImg,
                    chipLayout, contentTv, downBtn, headImg, upBtn);
        }
        // Example: a root holding every child but up_btn passes four checks, breaks at the fifth,
        // and reports up_btn's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
