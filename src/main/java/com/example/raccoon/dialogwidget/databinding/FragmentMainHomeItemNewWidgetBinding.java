/*
 * Binds the fragment_main_home_item_new_widget layout. It has a FrameLayout root with eight
 * required children: add, title and description texts, a clickable RelativeLayout, a preview image
 * inside its own RelativeLayout wrapper, and two shape images. Each inflate overload ends in bind.
 * bind resolves the children in a fixed order and throws on the first missing one, so a returned
 * binding has all eight fields set.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemNewWidgetBinding implements ViewBinding {
    public final TextView add;
    public final RelativeLayout clickLayout;
    public final TextView description;
    public final ImageView imgPreview;
    public final RelativeLayout imgPreviewWrap;
    private final FrameLayout rootView;
    public final ImageView shape;
    public final ImageView shapeBig;
    public final TextView title;

    /**
     * Arguments arrive in the alphabetical order bind uses, add, click_layout, description,
     * img_preview, img_preview_wrap, shape, shape_big, title. Two same-typed RelativeLayouts and
     * three ImageViews mean swapped arguments would still compile.
     */
    private FragmentMainHomeItemNewWidgetBinding(FrameLayout frameLayout, TextView textView, RelativeLayout relativeLayout, TextView textView2, ImageView imageView, RelativeLayout relativeLayout2, ImageView imageView2, ImageView imageView3, TextView textView3) {
        this.rootView = frameLayout;
        this.add = textView;
        this.clickLayout = relativeLayout;
        this.description = textView2;
        this.imgPreview = imageView;
        this.imgPreviewWrap = relativeLayout2;
        this.shape = imageView2;
        this.shapeBig = imageView3;
        this.title = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is not attached by the inflater. When z is true it is added to viewGroup
     * afterwards, which requires viewGroup to be non-null.
     */
    public static FragmentMainHomeItemNewWidgetBinding inflate(LayoutInflater fragmentMainHomeItemNewWidget, ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemNewWidget.inflate(R.layout.fragment_main_home_item_new_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemNewWidgetBinding.bind(obj);
    }

    /**
     * Parentless inflation, left unattached.
     */
    public static FragmentMainHomeItemNewWidgetBinding inflate(LayoutInflater fragmentMainHomeItemNewWidget ) {
        return FragmentMainHomeItemNewWidgetBinding.inflate(fragmentMainHomeItemNewWidget, null, false);
    }

    /**
     * Eight lookups, each guarded by the one before. id is reassigned before every lookup, so
     * after a failure it holds the missing child's ID. Example: with add, click_layout and
     * description present but img_preview absent, id equals R.id.img_preview at the throw. A root
     * that is not a FrameLayout fails the cast after all lookups succeed.
     */
    public static FragmentMainHomeItemNewWidgetBinding bind(View view) {
        TextView textView2;
        int id = R.id.add;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = R.id.click_layout;
            RelativeLayout relativeLayout = view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.description;
                textView2 = view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.img_preview;
                    ImageView imageView = view.findViewById(id);
                    if (imageView != null) {
                        id = R.id.img_preview_wrap;
                        RelativeLayout relativeLayout2 = view.findViewById(id);
                        if (relativeLayout2 != null) {
                            id = R.id.shape;
                            ImageView imageView2 = view.findViewById(id);
                            if (imageView2 != null) {
                                id = R.id.shape_big;
                                ImageView imageView3 = view.findViewById(id);
                                if (imageView3 != null) {
                                    id = R.id.title;
                                    TextView textView3 = view.findViewById(id);
                                    if (textView3 != null) {
                                        return new FragmentMainHomeItemNewWidgetBinding((FrameLayout) view, textView, relativeLayout, textView2, imageView, relativeLayout2, imageView2, imageView3, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource's full
        // package:id/entry name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
