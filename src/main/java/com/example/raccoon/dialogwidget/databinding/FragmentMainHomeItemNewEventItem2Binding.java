/*
 * Holds typed references to the views of the fragment_main_home_item_new_event_item2 layout: a
 * banner image and three text views under a RelativeLayout root. Both inflate overloads end in
 * bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * child by ID and builds the instance only when all four children are present, so no public field
 * is ever null.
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

public final class FragmentMainHomeItemNewEventItem2Binding implements ViewBinding {
    public final ImageView bannerImage;
    private final RelativeLayout rootView;
    public final TextView subTitleTv;
    public final TextView titleTv;
    public final TextView clickTv;

    private FragmentMainHomeItemNewEventItem2Binding(RelativeLayout view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.bannerImage = imageView;
        this.clickTv = textView;
        this.subTitleTv = textView2;
        this.titleTv = textView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so that viewGroup only supplies layout params, then adds
     * the view itself when z is true. Calling with z true and a null viewGroup fails at addView.
     */
    public static FragmentMainHomeItemNewEventItem2Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem2 , ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemNewEventItem2.inflate(R.layout.fragment_main_home_item_new_event_item2, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemNewEventItem2Binding.bind(obj);
    }

    public static FragmentMainHomeItemNewEventItem2Binding inflate(LayoutInflater fragmentMainHomeItemNewEventItem2 ) {
        return FragmentMainHomeItemNewEventItem2Binding.inflate(fragmentMainHomeItemNewEventItem2, null, false);
    }

    /**
     * Looks up the children in the order banner, click, subtitle, title. id always holds the last
     * ID tried, so the exception names the first child that is missing. If the root is not a
     * RelativeLayout, the cast throws ClassCastException.
     */
    public static FragmentMainHomeItemNewEventItem2Binding bind(View view) {
        TextView textView;
        TextView textView2;
        int id = R.id.banner_image;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = R.id.click_tv;
            textView = view.findViewById(id);
            if (textView != null) {
                id = R.id.sub_title_tv;
                textView2 = view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.title_tv;
                    TextView textView3 = view.findViewById(id);
                    if (textView3 != null) {
                        return new FragmentMainHomeItemNewEventItem2Binding((RelativeLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // getResourceName yields a full name of the form package:id/entry, which is appended to
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
