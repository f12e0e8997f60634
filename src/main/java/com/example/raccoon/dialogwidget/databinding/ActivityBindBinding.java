/*
 * Binds the activity_bind layout, which has no looked-up children. The root FrameLayout itself is
 * the only view, exposed both through getRoot and the public root field.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout root;

    private ActivityBindBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Both fields refer to the same FrameLayout.
        this.root = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindBinding bind(View rootView) {
        // Needed because no child lookup runs here. Without it, a null root would pass the cast
        // and yield a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBindBinding((FrameLayout) rootView);
    }
}
