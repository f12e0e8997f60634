/*
 * Maps the appwidget_count_tool_chip_bottom layout onto typed fields: one ImageView, one TextView,
 * three ImageButtons and the RelativeLayout root exposed a second time as chipLayout. inflate
 * turns the layout resource into a tree and hands it to bind. bind finds five children by id in a
 * fixed order and throws on the first absent one, so a constructed instance has all its fields
 * non-null.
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

public final class AppwidgetCountToolChipBottomBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chipBgImg;

    /**
     * The root itself, cast in bind; getRoot and this field return the same object.
     */
    public final RelativeLayout chipLayout;

    public final TextView contentTv;

    public final ImageButton downBtn;

    public final ImageButton headImg;

    public final ImageButton upBtn;

    /**
     * Private: bind is the only caller, and only after every lookup has succeeded.
     */
    private AppwidgetCountToolChipBottomBinding(RelativeLayout rootView, ImageView chipBgImg,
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
     * Inflates with no parent and no attachment, leaving the caller to place the returned root.
     */
    public static AppwidgetCountToolChipBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolChipBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below instead of by the inflater; true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolChipBottomBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = rootView.findViewById(id);
            if (chipBgImg == null) {
                break missingId;
            }

            // The cast sits after the chip_bg_img check, so a root of another type that has that
            // child throws ClassCastException here.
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

            return new AppwidgetCountToolChipBottomBinding((RelativeLayout) rootView, chipBgImg,
                    chipLayout, contentTv, downBtn, headImg, upBtn);
        }
        // Example: if down_btn is absent, id was last set to R.id.down_btn, so its full resource
        // name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
