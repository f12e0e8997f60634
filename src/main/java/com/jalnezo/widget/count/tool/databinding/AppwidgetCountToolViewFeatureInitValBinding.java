/*
 * Binds the appwidget_count_tool_view_feature_init_val layout, a LinearLayout root with two
 * TextViews, to typed fields. inflate builds the tree and passes it to bind, which finds
 * text_content and then title_tv. The binding is constructed only if both are present.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCountToolViewFeatureInitValBinding implements ViewBinding {
    /**
     * The root is kept only here; unlike the RelativeLayout bindings, no public field aliases it.
     */
    private final LinearLayout rootView;

    public final TextView textContent;

    public final TextView titleTv;

    private AppwidgetCountToolViewFeatureInitValBinding(LinearLayout rootView,
            TextView textContent, TextView titleTv) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCountToolViewFeatureInitValBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCountToolViewFeatureInitValBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the root rather than the parent reaches bind; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.appwidget_count_tool_view_feature_init_val, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCountToolViewFeatureInitValBinding bind(View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after both lookups succeed, so a root of another
            // type throws ClassCastException here.
            return new AppwidgetCountToolViewFeatureInitValBinding((LinearLayout) rootView,
                    textContent, titleTv);
        }
        // Example: a missing text_content is reported even if title_tv is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
