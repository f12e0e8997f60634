/*
 * Shows a horizontal RecyclerView of round colour swatches, each drawn from a hex string held in a
 * TextHolder. Every constructor runs initView, which sets up the list, spacing and adapter. No
 * swatches appear until loadColors stores the selection listener and supplies the colour strings.
 * Taps are handled by a ColorSelectListener that is constructed with this view.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureItemColorBinding;
import com.jalnezo.comm.widget.global.databinding.ViewColorListPickerBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBindingAdapter;
import unnamed.ColorPalette;
import unnamed.ColorSelectListener;
import unnamed.KeyboardUtils;
import unnamed.SpaceItemDecoration;
import unnamed.TextHolder;
import androidx.viewbinding.ViewBinding;

public class ColorListPickerView extends LinearLayout {

    // 颜色选中监听器
    public OnColorSelectedListener listener;

    // 颜色列表显示的适配器
    public BaseBindingAdapter<TextHolder, CommViewFeatureItemColorBinding> adapter;

    /**
     * Swatch edge length in pixels, converted from 40 dp once per view using the application
     * context. bindItem uses it as both the drawable size and the corner radius.
     */
    public final int itemSize = UsageStatsUtils.dpToPx(UsageStatsUtils.getAppContext(), 40f);

    public ColorListPickerView(Context context) {
        super(context);
        initView();
    }

    public ColorListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ColorListPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, so views made in code and views inflated from XML get the same
     * list setup. The binding attaches the inflated layout to this LinearLayout as its parent.
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewColorListPickerBinding binding = ViewColorListPickerBinding.inflate(inflater, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds a 12 dp value, converted to pixels, as spacing between swatches.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, (int) KeyboardUtils.dipToPx(getContext(), 12)));
        // Binds each TextHolder to one swatch. model.text must be a colour string that
        // Color.parseColor accepts, such as "#616161"; otherwise binding throws
        // IllegalArgumentException.
        adapter = new BaseBindingAdapter<TextHolder, CommViewFeatureItemColorBinding>(getContext()){

            @Override
            public void bindItem(int position, CommViewFeatureItemColorBinding b, TextHolder model) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                int color = Color.parseColor(model.text);
                gradientDrawable.setColor(color);
                gradientDrawable.setSize(itemSize, itemSize);
                // A corner radius equal to the full size is at least half of each side, so the
                // square drawable renders as a circle.
                gradientDrawable.setCornerRadius(itemSize);

                // 白色圆点使用半透明黑色描边，否则看不见
                if (color == Color.WHITE) {
                    gradientDrawable.setStroke(1, 0x33000000);
                } else {
                    // Other colours get a 1 px stroke in their own colour, so the outline merges
                    // into the fill.
                    gradientDrawable.setStroke(1, color);
                }

                b.bg.setImageDrawable(gradientDrawable);
                // The fg image is tinted white on coloured swatches. On the white swatch it gets a
                // faint translucent black tint instead, so it still shows against the fill.
                if (color == Color.WHITE) {
                    b.fg.setColorFilter(0x0D000000);
                } else {
                    b.fg.setColorFilter(Color.WHITE);
                }
            }

        };
        adapter.clickListener = new ColorSelectListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    // 初始化颜色列表
    public void loadColors(OnColorSelectedListener listener) {
        // Keeps the listener for later taps, then builds one TextHolder per colour string, in list
        // order, and replaces the adapter's items with them.
        this.listener = listener;
        List<TextHolder> items = new ArrayList<>();
        // colors is the shared ColorPalette.colorNames list itself, not a copy, so the defaults
        // added below are written into it. Once that list is non-empty, this block is skipped.
        List<String> colors = ColorPalette.colorNames;
        // Default order is white, dark grey and black, followed by the preview shades of each
        // named palette family in the order listed.
        if (colors.size() == 0) {
            colors.add("#ffffff");
            colors.add("#616161");
            colors.add("#000000");
            colors.addAll(ColorPalette.getPreviewColors("red"));
            colors.addAll(ColorPalette.getPreviewColors("orange"));
            colors.addAll(ColorPalette.getPreviewColors("teal"));
            colors.addAll(ColorPalette.getPreviewColors("blue"));
            colors.addAll(ColorPalette.getPreviewColors("purple"));
            colors.addAll(ColorPalette.getPreviewColors("brown"));
            colors.addAll(ColorPalette.getPreviewColors("blue_grey"));
            colors.addAll(ColorPalette.getPreviewColors("grey"));
        }
        for (String color : colors) {
            items.add(new TextHolder(color));
        }
        adapter.setItems(items);
    }

    public void setCurrentColor(int colorId) {
    }

    /**
     * Receives the colour of the tapped swatch.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(int position);
    }

}
