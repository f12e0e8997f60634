/*
 * View binding for the comm_widget_relative_layout_img_center layout. bind looks up the required
 * img and tv children under the RelativeLayout root and exposes them, with the root itself as
 * wrapRoot. A missing child makes bind throw, naming the resource of that id.
 */
package com.jalnezo.comm.widget.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommWidgetRelativeLayoutImgCenterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView img;

    public final TextView tv;

    public final RelativeLayout wrapRoot;

    private CommWidgetRelativeLayoutImgCenterBinding(RelativeLayout rootView,
            ImageView img, TextView tv, RelativeLayout wrapRoot) {
        this.rootView = rootView;
        this.img = img;
        this.tv = tv;
        this.wrapRoot = wrapRoot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommWidgetRelativeLayoutImgCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommWidgetRelativeLayoutImgCenterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comm_widget_relative_layout_img_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommWidgetRelativeLayoutImgCenterBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path; id holds the last id
        // tried, so if img is found but tv is not, the message names R.id.tv.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // wrapRoot is the root view cast again, not a separate child.
            RelativeLayout wrapRoot = (RelativeLayout) rootView;

            return new CommWidgetRelativeLayoutImgCenterBinding((RelativeLayout) rootView, img, tv,
                    wrapRoot);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
