/*
 * Finds its RecyclerView child after inflation and keeps a pinned category title over it. Every
 * scroll calls updateStickyView, which reads the first visible position from the
 * GridLayoutManager, maps it to a group with WidgetGridAdapter.getSectionIndex and shows that
 * group's title. The title view is inflated when it is first needed and then reused. Setting
 * sticky or pinned runs the update again, and size changes post a LayoutPaddingUpdater with the
 * new width.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemTitleBinding;

import unnamed.LayoutPaddingUpdater;
import unnamed.StickyHeaderScrollListener;
import unnamed.WidgetGridAdapter;
import unnamed.WidgetGroupConfig;

/**
 * Holds the Discover grid and pins the title of the category being scrolled through on top of
 * it. The sticky title is inflated with the context set by {@link #setModifyContext} so that it
 * looks like the grid's own headers.
 */
public class DiscoverStickyHeaderLayout extends FrameLayout {

    /**
     * Null until setModifyContext is called; updateStickyView does nothing until then.
     */
    public Context context;
    /**
     * The pinned title over the grid.
     */
    public View stickyHeaderView;
    /**
     * A header of the grid, whose padding the pinned title copies.
     */
    public View headerView;
    public FragmentMainDiscoverItemTitleBinding stickyBinding;
    public boolean sticky = true;
    public boolean pinned = false;
    public RecyclerView recyclerView;

    public DiscoverStickyHeaderLayout(Context context) {
        super(context);
    }

    public DiscoverStickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverStickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setModifyContext(Context context) {
        this.context = context;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        updateStickyView();
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        updateStickyView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If there are several RecyclerView children, the last one found is used.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
            }
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateStickyView();
                }
            });
            recyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that it runs after the current layout pass, with the new width.
        post(new LayoutPaddingUpdater(this, w));
    }

    /**
     * Shows the title of the category at the top of the grid while sticky; hides it at the very
     * top of the list, where the category's own header shows.
     */
    public void updateStickyView() {
        if (recyclerView == null || context == null) {
            return;
        }
        // Only this adapter and layout manager pair is handled; any other pair leaves the title as
        // it is.
        if (!(recyclerView.getAdapter() instanceof WidgetGridAdapter)
                || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        WidgetGridAdapter adapter = (WidgetGridAdapter) recyclerView.getAdapter();
        int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // first <= 0 covers the top of the list (0) and an empty list, where the position is -1
        // (NO_POSITION).
        if (!sticky || first <= 0 || adapter.groups.isEmpty()) {
            if (stickyHeaderView != null) {
                stickyHeaderView.setVisibility(GONE);
            }
            return;
        }
        if (stickyHeaderView == null) {
            // Inflated without attaching and then added last, so it is drawn above the grid.
            stickyBinding = FragmentMainDiscoverItemTitleBinding.inflate(LayoutInflater.from(context), this, false);
            stickyHeaderView = stickyBinding.getRoot();
            stickyBinding.moreWrap.setVisibility(GONE);
            addView(stickyHeaderView);
            // The pinned title itself becomes the padding reference here.
            headerView = stickyHeaderView;
            post(new LayoutPaddingUpdater(this, getWidth()));
        }
        // The index is clamped to the last group, for example a section index of 5 with three
        // groups gives index 2.
        int index = Math.min(adapter.getSectionIndex(first), adapter.groups.size() - 1);
        WidgetGroupConfig group = adapter.groups.get(index);
        stickyBinding.title.setText(group.group.title);
        stickyHeaderView.setVisibility(VISIBLE);
    }
}
