/*
 * Exposes the views of the appwidget_count_tool_chip_right layout as final fields: an ImageView, a
 * TextView, three ImageButtons and the root under two names. Both inflate overloads end in bind,
 * which checks five child ids in order before handing the views to the private constructor.
 * Callers therefore get either a fully populated binding or an exception.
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

public final class AppwidgetCountToolChipRightBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chipBgImg;

    /**
     * Taken from the root in bind rather than found by id.
     */
    public final RelativeLayout chipLayout;

    public final TextView contentTv;

    public final ImageButton downBtn;

    public final ImageButton headImg;

    public final ImageButton upBtn;

    private AppwidgetCountToolChipRightBinding(RelativeLayout rootView, ImageView chipBgImg,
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

    /**
     * Narrows the return type to RelativeLayout, the same object chipLayout holds.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCountToolChipRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the add happens after inflating.
     */
    public static AppwidgetCountToolChipRightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolChipRightBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = rootView.findViewById(id);
            if (chipBgImg == null) {
                break missingId;
            }

            // This runs after chip_bg_img is confirmed; a root of a different class throws
            // ClassCastException at this cast.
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

            // This lookup runs after down_btn, so with both head_img and up_btn missing only
            // head_img is reported.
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

            return new AppwidgetCountToolChipRightBinding((RelativeLayout) rootView, chipBgImg,
                    chipLayout, contentTv, downBtn, headImg, upBtn);
        }
        // Example: a missing content_tv leaves id at R.id.content_tv, giving a message ending in
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
