package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsEventAdapter;

/**
 * Stand-in for zhpan's BannerViewPager (com.github.zhpan236:bannerview, not served here): a
 * ViewPager2 showing the pages of the project's banner adapter (its copy of BaseBannerAdapter),
 * with the page style, scale and reveal widths the home tab sets, and a 3 s page loop.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final long LOOP_INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private NewsEventAdapter<T> adapter;
    private int pageStyle;
    private float pageScale = 1f;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                // From the last page this scrolls back over every page to the first, whereas
                // zhpan's pager, which loops by default, moves straight on to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(NewsEventAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Page style (a zhpan PageStyle value) and the scale of the pages beside the current one. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        if (pageStyle != 0) {
            viewPager.setPageTransformer((page, position) -> {
                float scale = pageScale + (1 - pageScale) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        return this;
    }

    /** Width of the neighbour pages showing on the left and right. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        return this;
    }

    /** Shows data through the adapter. */
    public void create(List<T> data) {
        adapter.items = new ArrayList<>(data);
        viewPager.setAdapter(adapter);
    }

    public void startLoop() {
        if (!looping) {
            looping = true;
            postDelayed(loopTask, LOOP_INTERVAL);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
