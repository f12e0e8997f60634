/*
 * View binding for the group_adapter_default_empty_view layout, whose root must be a FrameLayout
 * and is the only view it exposes. Both inflate overloads end in bind, which wraps the root and
 * hands it back through getRoot.
 */
package com.dalsatec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class GroupAdapterDefaultEmptyViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private GroupAdapterDefaultEmptyViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GroupAdapterDefaultEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupAdapterDefaultEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.group_adapter_default_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupAdapterDefaultEmptyViewBinding bind(View rootView) {
        // Only null is checked here; a root that is not a FrameLayout fails the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GroupAdapterDefaultEmptyViewBinding((FrameLayout) rootView);
    }
}
