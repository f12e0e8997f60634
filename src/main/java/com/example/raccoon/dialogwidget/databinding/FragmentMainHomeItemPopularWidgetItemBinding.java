/*
 * Binds the fragment_main_home_item_popular_widget_item layout: a FrameLayout root with an add
 * box, a preview image inside a background RelativeLayout, and three texts for use count,
 * description and name. Every inflate path goes through bind. bind resolves the six children in
 * sequence and either returns a complete binding or throws naming the first missing ID.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemPopularWidgetItemBinding implements ViewBinding {
    public final LinearLayout boxAdd;
    public final RelativeLayout imgBg;
    public final ImageView imgPreview;
    private final FrameLayout rootView;
    public final TextView useNum;
    public final TextView widgetDescription;
    public final TextView widgetName;

    /**
     * Argument order matches the lookup order in bind. The three TextView parameters map to
     * useNum, widgetDescription and widgetName in that order, so swapping them would compile but
     * mislabel the fields.
     */
    private FragmentMainHomeItemPopularWidgetItemBinding(FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.boxAdd = linearLayout;
        this.imgBg = relativeLayout;
        this.imgPreview = imageView;
        this.useNum = textView;
        this.widgetDescription = textView2;
        this.widgetName = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false, then adds to viewGroup only when z is true. A null
     * viewGroup is safe only while z is false.
     */
    public static FragmentMainHomeItemPopularWidgetItemBinding inflate(LayoutInflater fragmentMainHomeItemPopularWidgetItem,
                                                                       ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemPopularWidgetItem.inflate(R.layout.fragment_main_home_item_popular_widget_item, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemPopularWidgetItemBinding.bind(obj);
    }

    /**
     * No parent and no attach, so the returned root has no parent layout params.
     */
    public static FragmentMainHomeItemPopularWidgetItemBinding inflate(LayoutInflater fragmentMainHomeItemPopularWidgetItem) {
        return FragmentMainHomeItemPopularWidgetItemBinding.inflate(fragmentMainHomeItemPopularWidgetItem, null, false);
    }

    /**
     * Six guarded lookups: box_add, img_bg, img_preview, use_num, widget_description, widget_name.
     * id is updated before each lookup, so a failure reports the child that was missing. Example:
     * if use_num is absent, the exception names use_num and the last two children are not
     * searched. The FrameLayout cast comes last.
     */
    public static FragmentMainHomeItemPopularWidgetItemBinding bind(View view) {
        TextView textView3;
        LinearLayout linearLayout;
        int id = R.id.box_add;
        linearLayout = view.findViewById(id);
        if (linearLayout != null) {
            id = R.id.img_bg;
            RelativeLayout relativeLayout = view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.img_preview;
                ImageView imageView = view.findViewById(id);
                if (imageView != null) {
                    id = R.id.use_num;
                    TextView textView = view.findViewById(id);
                    if (textView != null) {
                        id = R.id.widget_description;
                        TextView textView2 = view.findViewById(id);
                        if (textView2 != null) {
                            id = R.id.widget_name;
                            textView3 = view.findViewById(id);
                            if (textView3 != null) {
                                return new FragmentMainHomeItemPopularWidgetItemBinding((FrameLayout) view, linearLayout, relativeLayout, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
