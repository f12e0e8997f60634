/*
 * Binds the appwidget_count_tool_chip_left_preview layout to typed fields, with the same five
 * looked-up children and root alias as the left chip layout. A caller either inflates the layout,
 * which builds the tree and passes it to bind, or binds a tree it already has. bind returns an
 * instance only when every child is found; otherwise it throws NullPointerException.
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

public final class AppwidgetCountToolChipLeftPreviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chipBgImg;

    /**
     * Same object as the root view and as getRoot's result.
     */
    public final RelativeLayout chipLayout;

    public final TextView contentTv;

    public final ImageButton downBtn;

    public final ImageButton headImg;

    public final ImageButton upBtn;

    private AppwidgetCountToolChipLeftPreviewBinding(RelativeLayout rootView, ImageView chipBgImg,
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

    /**
     * Shorthand for a detached inflate: no parent, nothing attached.
     */
    public static AppwidgetCountToolChipLeftPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolChipLeftPreviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // If the inflater attached the view it would return the parent, so attachment is done
        // below to keep bind working on the layout's root.
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_left_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolChipLeftPreviewBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = rootView.findViewById(id);
            if (chipBgImg == null) {
                break missingId;
            }

            // A cast, not a lookup, so no id check guards it; a root that is not a RelativeLayout
            // throws ClassCastException.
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

            return new AppwidgetCountToolChipLeftPreviewBinding((RelativeLayout) rootView, chipBgImg,
                    chipLayout, contentTv, downBtn, headImg, upBtn);
        }
        // Example: if chip_bg_img is missing, the block breaks at its first check and the message
        // names chip_bg_img even when later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
