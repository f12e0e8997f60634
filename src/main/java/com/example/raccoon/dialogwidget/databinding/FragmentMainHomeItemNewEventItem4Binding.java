/*
 * Binds the fragment_main_home_item_new_event_item4 layout, whose RelativeLayout root contains a
 * banner image, a subtitle and a title. The inflate overloads create the view tree and hand it to
 * bind, which resolves all three children or throws before any instance exists.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewEventItem4Binding implements ViewBinding {
    public final ImageView bannerImage;
    private final RelativeLayout rootView;
    public final TextView subTitleTv;
    public final TextView titleTv;

    private FragmentMainHomeItemNewEventItem4Binding(RelativeLayout view, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = view;
        this.bannerImage = imageView;
        this.subTitleTv = textView;
        this.titleTv = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parent-aware inflation without attaching. The explicit addView under z gives the same end
     * state as attaching in the inflater.
     */
    public static FragmentMainHomeItemNewEventItem4Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem4, ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemNewEventItem4.inflate(R.layout.fragment_main_home_item_new_event_item4, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemNewEventItem4Binding.bind(obj);
    }

    /**
     * Inflates without a parent. The caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentMainHomeItemNewEventItem4Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem4 ) {
        return FragmentMainHomeItemNewEventItem4Binding.inflate(fragmentMainHomeItemNewEventItem4, null, false);
    }

    /**
     * The children are checked in sequence, and each step overwrites id before its lookup. A
     * failure anywhere therefore reports the exact missing ID. The cast to RelativeLayout happens
     * only after all three lookups succeed.
     */
    public static FragmentMainHomeItemNewEventItem4Binding bind(View view) {
        TextView textView;
        int id = R.id.banner_image;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = R.id.sub_title_tv;
            textView = view.findViewById(id);
            if (textView != null) {
                id = R.id.title_tv;
                TextView textView2 = view.findViewById(id);
                if (textView2 != null) {
                    return new FragmentMainHomeItemNewEventItem4Binding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
