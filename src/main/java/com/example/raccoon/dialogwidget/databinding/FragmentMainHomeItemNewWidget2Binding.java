/*
 * Binds the fragment_main_home_item_new_widget2 layout: a RelativeLayout root with a clickable
 * Button, two images, a name label and a MaterialCardView. The inflate overloads produce the view
 * tree and pass it to bind, which resolves all five children by ID. It returns a binding only when
 * every one is found, otherwise it throws naming the first ID that is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewWidget2Binding implements ViewBinding {
    public final Button clickLayout;
    private final RelativeLayout rootView;
    public final ImageView shape;
    public final ImageView widgetImg;
    public final TextView widgetName;
    public final MaterialCardView widgetWrapWrap;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order. A caller
     * passing arguments must match click_layout, shape, widget_img, widget_name, widget_wrap_wrap.
     */
    private FragmentMainHomeItemNewWidget2Binding(RelativeLayout view, Button button, ImageView imageView, ImageView imageView2, TextView textView, MaterialCardView materialCardView) {
        this.rootView = view;
        this.clickLayout = button;
        this.shape = imageView;
        this.widgetImg = imageView2;
        this.widgetName = textView;
        this.widgetWrapWrap = materialCardView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates against viewGroup for its layout params, then attaches only when z is true. A null
     * viewGroup with z true fails in addView.
     */
    public static FragmentMainHomeItemNewWidget2Binding inflate(LayoutInflater fragmentMainHomeItemNewWidget2, ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemNewWidget2.inflate(R.layout.fragment_main_home_item_new_widget2, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemNewWidget2Binding.bind(obj);
    }

    public static FragmentMainHomeItemNewWidget2Binding inflate(LayoutInflater fragmentMainHomeItemNewWidget2 ) {
        return FragmentMainHomeItemNewWidget2Binding.inflate(fragmentMainHomeItemNewWidget2, null, false);
    }

    /**
     * Five nested null checks, one per child, each preceded by assigning id. Example: if
     * widget_img is absent, id stays R.id.widget_img and widget_name and widget_wrap_wrap are
     * never looked up. The root must be a RelativeLayout, or the final cast throws
     * ClassCastException.
     */
    public static FragmentMainHomeItemNewWidget2Binding bind(View view) {
        MaterialCardView materialCardView;
        int id = R.id.click_layout;
        Button button = view.findViewById(id);
        if (button != null) {
            id = R.id.shape;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                id = R.id.widget_img;
                ImageView imageView2 = view.findViewById(id);
                if (imageView2 != null) {
                    id = R.id.widget_name;
                    TextView textView = view.findViewById(id);
                    if (textView != null) {
                        id = R.id.widget_wrap_wrap;
                        materialCardView = view.findViewById(id);
                        if (materialCardView != null) {
                            return new FragmentMainHomeItemNewWidget2Binding((RelativeLayout) view, button, imageView, imageView2, textView, materialCardView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
