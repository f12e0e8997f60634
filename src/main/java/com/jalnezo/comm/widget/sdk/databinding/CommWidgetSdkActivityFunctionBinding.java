/*
 * View binding for the comm_widget_sdk_activity_function layout used by SDKFunctionActivity; its
 * FrameLayout root is also exposed as fragmentLayout. inflate creates the view and bind wraps it
 * without looking up any children.
 */
package com.jalnezo.comm.widget.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class CommWidgetSdkActivityFunctionBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout fragmentLayout;

    private CommWidgetSdkActivityFunctionBinding(FrameLayout rootView,
            FrameLayout fragmentLayout) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommWidgetSdkActivityFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommWidgetSdkActivityFunctionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and attachToParent is honoured by an explicit addView,
        // which throws if parent is null.
        View root = inflater.inflate(R.layout.comm_widget_sdk_activity_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommWidgetSdkActivityFunctionBinding bind(View rootView) {
        // Only a null root is checked; the cast below fails for a root of any other view type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout fragmentLayout = (FrameLayout) rootView;

        return new CommWidgetSdkActivityFunctionBinding((FrameLayout) rootView, fragmentLayout);
    }
}
