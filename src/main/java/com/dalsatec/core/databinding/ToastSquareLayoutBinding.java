/*
 * View binding for the toast_square_layout layout, holding its FrameLayout root, the icon image
 * and the title text. Both inflate overloads end in bind, which finds the two child views and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.dalsatec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ToastSquareLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView iconImg;

    public final TextView titleTv;

    private ToastSquareLayoutBinding(FrameLayout rootView, ImageView iconImg, TextView titleTv) {
        this.rootView = rootView;
        this.iconImg = iconImg;
        this.titleTv = titleTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ToastSquareLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to parent by hand; parent must be non-null only
     * when attachToParent is true.
     */
    public static ToastSquareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_square_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastSquareLayoutBinding bind(View rootView) {
        int id;
        // A break out of this block skips the constructor and leaves id set to the absent view's
        // id for the error below.
        missingId: {
            id = R.id.icon_img;
            ImageView iconImg = rootView.findViewById(id);
            if (iconImg == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new ToastSquareLayoutBinding((FrameLayout) rootView, iconImg, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
