/*
 * Wraps the appwidget_count_tool_chip_top layout with typed references to its chip views, using
 * the same ids and view types as the other chip layouts. inflate builds the tree without attaching
 * it, adds it to a parent only when asked, and delegates to bind. bind looks up the five children
 * in a fixed order and constructs the binding only once all of them exist, so no field is ever
 * null.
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

public final class AppwidgetCountToolChipTopBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chipBgImg;

    /**
     * Alias of the root view; no separate child has this role.
     */
    public final RelativeLayout chipLayout;

    public final TextView contentTv;

    public final ImageButton downBtn;

    public final ImageButton headImg;

    public final ImageButton upBtn;

    private AppwidgetCountToolChipTopBinding(RelativeLayout rootView, ImageView chipBgImg,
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
     * Equivalent to inflate(inflater, null, false); the caller receives an unattached root.
     */
    public static AppwidgetCountToolChipTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolChipTopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the next step so the inflater returns the layout's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolChipTopBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Leaving by break skips the return and reaches the throw after the block.
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = rootView.findViewById(id);
            if (chipBgImg == null) {
                break missingId;
            }

            // This cast precedes the content_tv lookup, so a wrong root type surfaces as
            // ClassCastException even when later ids are missing.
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

            return new AppwidgetCountToolChipTopBinding((RelativeLayout) rootView, chipBgImg,
                    chipLayout, contentTv, downBtn, headImg, upBtn);
        }
        // Example: without head_img, id holds R.id.head_img after the fourth check, and its
        // resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
