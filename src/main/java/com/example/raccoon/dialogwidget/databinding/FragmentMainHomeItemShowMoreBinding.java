/*
 * Binds the fragment_main_home_item_show_more layout, a FrameLayout root containing a single
 * LinearLayout wrapMore. The inflate overloads create the view and pass it to bind, which verifies
 * that one child before building the binding.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemShowMoreBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout wrapMore;

    private FragmentMainHomeItemShowMoreBinding(FrameLayout frameLayout, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.wrapMore = linearLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds to viewGroup when z is true. This requires a non-null
     * viewGroup in that case.
     */
    public static FragmentMainHomeItemShowMoreBinding inflate(LayoutInflater fragmentMainHomeItemShowMore, ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemShowMore.inflate(R.layout.fragment_main_home_item_show_more, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemShowMoreBinding.bind(obj);
    }

    public static FragmentMainHomeItemShowMoreBinding inflate(LayoutInflater fragmentMainHomeItemShowMore ) {
        return FragmentMainHomeItemShowMoreBinding.inflate(fragmentMainHomeItemShowMore, null, false);
    }

    /**
     * Only one lookup, so the ID constant is used in both the lookup and the message. Order of
     * failure: a missing wrap_more throws NullPointerException first, and a root that is not a
     * FrameLayout throws ClassCastException after the check.
     */
    public static FragmentMainHomeItemShowMoreBinding bind(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.wrap_more);
        if (linearLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.wrap_more);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout obj2 = (FrameLayout)view;
        return new FragmentMainHomeItemShowMoreBinding(obj2, linearLayout);
    }
}
