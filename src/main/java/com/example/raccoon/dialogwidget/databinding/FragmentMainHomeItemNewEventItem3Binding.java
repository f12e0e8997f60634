/*
 * Binds the fragment_main_home_item_new_event_item3 layout, a RelativeLayout root holding a banner
 * image, a subtitle and a title. Every inflate path ends in bind, which either returns a fully
 * populated binding or throws. A binding never holds a partial set of views.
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

public final class FragmentMainHomeItemNewEventItem3Binding implements ViewBinding {
    public final ImageView bannerImage;
    private final RelativeLayout rootView;
    public final TextView subTitleTv;
    public final TextView titleTv;

    private FragmentMainHomeItemNewEventItem3Binding(RelativeLayout view, ImageView imageView, TextView textView, TextView textView2) {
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
     * The view is created detached and attached by hand only when z is true. This keeps the
     * parent's layout params either way. A null viewGroup is accepted only while z is false.
     */
    public static FragmentMainHomeItemNewEventItem3Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem3 , ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemNewEventItem3.inflate(R.layout.fragment_main_home_item_new_event_item3, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemNewEventItem3Binding.bind(obj);
    }

    /**
     * Passes no parent and false, so the result is an unattached view whose root layout params
     * come from no parent.
     */
    public static FragmentMainHomeItemNewEventItem3Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem3 ) {
        return FragmentMainHomeItemNewEventItem3Binding.inflate(fragmentMainHomeItemNewEventItem3, null, false);
    }

    /**
     * Lookups run banner, subtitle, title, stopping at the first null. Example: if sub_title_tv is
     * absent, id is R.id.sub_title_tv when control reaches the throw, and title_tv is never
     * searched.
     */
    public static FragmentMainHomeItemNewEventItem3Binding bind(View view) {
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
                    return new FragmentMainHomeItemNewEventItem3Binding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
