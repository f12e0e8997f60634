/*
 * Binds the fragment_main_home_item_popular_widget layout, a LinearLayout root wrapping one
 * RecyclerView. inflate creates the tree and bind checks for the single required child, so a
 * returned binding always has a non-null recyclerView.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemPopularWidgetBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private FragmentMainHomeItemPopularWidgetBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses viewGroup for layout params only; z decides whether the view is added to it afterwards.
     */
    public static FragmentMainHomeItemPopularWidgetBinding inflate(LayoutInflater fragmentMainHomeItemPopularWidget, ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemPopularWidget.inflate(R.layout.fragment_main_home_item_popular_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemPopularWidgetBinding.bind(obj);
    }

    public static FragmentMainHomeItemPopularWidgetBinding inflate(LayoutInflater fragmentMainHomeItemPopularWidget ) {
        return FragmentMainHomeItemPopularWidgetBinding.inflate(fragmentMainHomeItemPopularWidget, null, false);
    }

    /**
     * With one child, the ID is used directly rather than tracked in a variable. A missing
     * recycler_view throws before the cast, and a non-LinearLayout root throws ClassCastException
     * after it.
     */
    public static FragmentMainHomeItemPopularWidgetBinding bind(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout obj2 = (LinearLayout)view;
        return new FragmentMainHomeItemPopularWidgetBinding(obj2, recyclerView);
    }
}
