/*
 * Grouped RecyclerView adapter for a widget catalogue. Each WidgetGroupConfig in groups yields a
 * title header followed by its children, and ListItem children bind as widget previews. A separate
 * flat list, items, is read by adapter position in getItem, isHeader and getSectionIndex. The
 * inner GroupSpacingDecoration uses those methods to pad grid cells and to draw a divider over
 * each header and one pinned at the top. The decoration needs items to line up with adapter
 * positions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemPreviewBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemTitleBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

public class WidgetGridAdapter extends GroupedAdapter {
    public final List<WidgetGroupConfig> groups; // 分组列表
    /**
     * Inflates headers and sizes header dimensions; previewContext does the same for previews and
     * spacing, and hostContext is only passed to bindWidget.
     */
    public final Context titleContext;
    public final Context previewContext;
    public final Context hostContext;
    public Listener listener;
    /**
     * Flat list indexed by adapter position; an entry that is a WidgetGroupConfig counts as a
     * header.
     */
    public final List<AbstractHolder> items;

    public WidgetGridAdapter(final Context titleContext, final Context previewContext, final Context hostContext) {
        super();
        this.groups = new ArrayList<WidgetGroupConfig>();
        this.items = new ArrayList<AbstractHolder>();
        this.titleContext = titleContext;
        this.previewContext = previewContext;
        this.hostContext = hostContext;
    }

    @Override
    public int getChildViewType(final int groupPosition, final int childPosition) {
        // Only ListItem children get type 2, the one type for which onCreateChildViewHolder builds
        // a holder.
        return (this.groups.get(groupPosition).children.get(childPosition) instanceof ListItem) ? 2 : 0;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return this.groups.get(groupPosition).children.size();
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public boolean hasFooter(final int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(final int groupPosition) {
        // Every group gets a header once any group exists; the position itself is not checked.
        return this.groups.size() > 0;
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder viewHolder, final int groupPosition) {
        final WidgetGroupConfig group = this.groups.get(groupPosition);
        final TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
        titleViewHolder.binding.title.setText((CharSequence)group.group.title);
        // The more link is shown and clickable only for expanded groups.
        if (group.expanded) {
            titleViewHolder.binding.moreWrap.setVisibility(View.VISIBLE);
            titleViewHolder.binding.moreWrap.setOnClickListener((View.OnClickListener)new GroupMoreClickListener(this, group));
        }
        else {
            titleViewHolder.binding.moreWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(final RecyclerView.ViewHolder viewHolder, final int groupPosition, final int childPosition) {
        // The cast holds only for children typed 2 by getChildViewType, which are always ListItem.
        final ListItem listItem = (ListItem) this.groups.get(groupPosition).children.get(childPosition);
        final PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
        final int widgetType = listItem.getWidgetType();
        final WidgetData widget = listItem.widget;
        int spanHeight = 0;
        // Only WidgetTypeEnumPlus carries a span height; other widgets pass 0 to widgetShapeRes.
        if (widget instanceof WidgetTypeEnumPlus) {
            spanHeight = ((WidgetTypeEnumPlus)widget).spanHeight;
        }
        previewViewHolder.binding.shape.setImageResource(ColorHelper.widgetShapeRes(widgetType, spanHeight));
        previewViewHolder.binding.widgetName.setText((CharSequence) AppWidgetCenter.instance.findConfigByClass(listItem.widget.getWidgetClass()).widgetName);
        // 13 dp has already been converted to pixels.
        previewViewHolder.binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, KeyboardUtils.dipToPx(this.titleContext, 13.0f));
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewViewHolder.binding.widgetName.getLayoutParams();
        // Top margin 11 dp and bottom margin 17 dp, converted to pixels and truncated.
        layoutParams.setMargins(0, (int)KeyboardUtils.dipToPx(this.titleContext, 11.0f), 0, (int)KeyboardUtils.dipToPx(this.titleContext, 17.0f));
        previewViewHolder.binding.widgetName.setLayoutParams(layoutParams);
        previewViewHolder.binding.widgetViewer.bindWidget(this.previewContext, this.hostContext, listItem.widget);
        previewViewHolder.binding.clickLayout.setOnClickListener((View.OnClickListener)new WidgetPreviewClickListener(this, listItem));
        final PurchaseItem configByClass = AppWidgetCenter.instance.findConfigByClass(listItem.widget.getWidgetClass());
        previewViewHolder.binding.vipMark.setVisibility(configByClass.needVip ? View.VISIBLE : View.GONE);
        // Visible when the device API level is below the widget's minimum, for example level 26
        // against 31.
        previewViewHolder.binding.miniSdkUnsupport.setVisibility((!(Build.VERSION.SDK_INT < configByClass.miniSdkSupportApi)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindFooterViewHolder(final RecyclerView.ViewHolder viewHolder, final int groupPosition) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(final int viewType) {
        if (viewType == 2) {
            return new PreviewViewHolder(FragmentMainDiscoverItemPreviewBinding.inflate(LayoutInflater.from(this.previewContext)));
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(final int viewType) {
        return new TitleViewHolder(FragmentMainDiscoverItemTitleBinding.inflate(LayoutInflater.from(this.titleContext)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(final int viewType) {
        return null;
    }

    /**
     * Reads the flat items list, not groups.
     */
    public AbstractHolder getItem(final int position) {
        return this.items.get(position);
    }

    /**
     * Index of the group the item at an adapter position belongs to: the number of headers up to
     * it, less one.
     */
    public int getSectionIndex(final int position) {
        // Starting at -1 makes the first header index 0. For items [header, item, item, header,
        // item], position 4 counts two headers and gives 1. Positions before any header give -1,
        // which Math.max raises to 0. The loop stops at the list end, so larger positions count
        // every header.
        int index = -1;
        for (int i = 0; i <= position && i < this.items.size(); i++) {
            if (isHeader(i)) {
                index++;
            }
        }
        return Math.max(index, 0);
    }

    public boolean isHeader(final int position) {
        // Null entries and non-group entries are never headers.
        return this.items.get(position) != null && this.items.get(position) instanceof WidgetGroupConfig;
    }

    public interface Listener {
        void onWidgetSelected(final WidgetData widget);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder
    {
        public FragmentMainDiscoverItemTitleBinding binding;

        public TitleViewHolder(final FragmentMainDiscoverItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder
    {
        public FragmentMainDiscoverItemPreviewBinding binding;

        public PreviewViewHolder(final FragmentMainDiscoverItemPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adds side spacing to grid cells, draws a divider over each visible header, and draws a top
     * divider that the next header pushes up.
     */
    public class GroupSpacingDecoration extends RecyclerView.ItemDecoration
    {
        public final ColorDrawable divider;
        
        public GroupSpacingDecoration() {
            this.divider = new ColorDrawable(-1118482);
        }
        
        @Override
        public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            // divider:1dp    cubeSpacing:3dp    offsetLR:8dp
            float dipToPx = KeyboardUtils.dipToPx(WidgetGridAdapter.this.previewContext, 40.0f);
            float dipToPx2 = KeyboardUtils.dipToPx(WidgetGridAdapter.this.previewContext, 3.0f);
            float dipToPx3 = KeyboardUtils.dipToPx(WidgetGridAdapter.this.previewContext, 8.0f);
            KeyboardUtils.dipToPx(WidgetGridAdapter.this.previewContext, 1.0f);
            // Same formula as LayoutPaddingUpdater. Where 40 dp is 120 px and 8 dp is 24 px, a
            // width of 1440 gives (1320 / 26 / 2) - 24 = 1.38, truncated to 1.
            int sideOffset = (int)((recyclerView.getMeasuredWidth() - dipToPx) / 26.0f / 2.0f - dipToPx3);
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
            // Only a missing manager is handled; any manager that is not a GridLayoutManager fails
            // at the cast.
            if (gridLayoutManager == null) {
                return;
            }
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            final int spanCount = gridLayoutManager.getSpanCount();
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            final int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
            final int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount);
            // Default for every item, headers included. Among ListItem cells only span size 3
            // differs: index 0 gets a 3 dp right edge and index 3 a 3 dp left edge, putting 6 dp
            // between the pair.
            rect.left = sideOffset;
            rect.right = sideOffset;
            if (WidgetGridAdapter.this.getItem(childAdapterPosition) instanceof ListItem) {
                if (spanSize == 2) {
                    if (spanIndex == 0) {
                        rect.left = sideOffset;
                        rect.right = sideOffset;
                    }
                    else if (spanIndex == 2) {
                        rect.left = sideOffset;
                        rect.right = sideOffset;
                    }
                    else if (spanIndex == 4) {
                        rect.left = sideOffset;
                        rect.right = sideOffset;
                    }
                }
                else if (spanSize == 3) {
                    if (spanIndex == 0) {
                        rect.left = sideOffset;
                        rect.right = (int)dipToPx2;
                    }
                    else if (spanIndex == 3) {
                        rect.left = (int)dipToPx2;
                        rect.right = sideOffset;
                    }
                }
                else if (spanSize == 4) {
                    if (spanIndex == 0) {
                        rect.left = sideOffset;
                        rect.right = sideOffset;
                    }
                    else if (spanIndex == 2) {
                        rect.left = sideOffset;
                        rect.right = sideOffset;
                    }
                }
                else if (spanSize == 6) {
                    rect.left = sideOffset;
                    rect.right = sideOffset;
                }
            }
        }
        
        @Override
        public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
            super.onDrawOver(canvas, recyclerView, state);
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
            if (gridLayoutManager == null) {
                return;
            }
            // Adding 0.5 before truncation rounds to the nearest pixel: 0.5 dp at 1.5 px per dp
            // plus 0.5 gives 1.25, drawn 1 px tall.
            float dipToPx = KeyboardUtils.dipToPx(WidgetGridAdapter.this.previewContext, 0.5f) + 0.5f;
            final int childCount = recyclerView.getChildCount();
            final int measuredWidth = recyclerView.getMeasuredWidth();
            for (int i = 0; i < childCount; ++i) {
                final View child = recyclerView.getChildAt(i);
                final int adapterPosition = recyclerView.getChildAdapterPosition(child);
                // Views without an adapter position are skipped; each header gets a full-width
                // line at its top edge.
                if (adapterPosition != RecyclerView.NO_POSITION && WidgetGridAdapter.this.getItem(adapterPosition) instanceof WidgetGroupConfig) {
                    this.divider.setBounds(0, child.getTop(), measuredWidth, (int)(child.getTop() + dipToPx));
                    this.divider.draw(canvas);
                }
            }
            final float paddingTop = recyclerView.getPaddingTop();
            final int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            // Can be null when the first visible item has no holder yet; bottom then falls back to
            // 0.
            final RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
            View itemView;
            if (viewHolderForAdapterPosition == null) {
                itemView = null;
            }
            else {
                itemView = viewHolderForAdapterPosition.itemView;
            }
            // Look back for the header of the group on top; without one nothing is pinned.
            int headerPosition;
            for (headerPosition = firstVisibleItemPosition; headerPosition >= 0 && !WidgetGridAdapter.this.isHeader(headerPosition); --headerPosition) {}
            if (headerPosition == -1) {
                return;
            }
            // Header height in pixels, rounded to the nearest pixel the same way as the divider.
            final int headerHeight = (int)(KeyboardUtils.dipToPx(WidgetGridAdapter.this.titleContext, 52.5f) + 0.5f);
            int bottom;
            if (itemView == null) {
                bottom = 0;
            }
            else {
                bottom = itemView.getBottom();
            }
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            final int spanCount = gridLayoutManager.getSpanCount();
            final int firstGroupIndex = spanSizeLookup.getSpanGroupIndex(firstVisibleItemPosition, spanCount);
            // Check whether the item starting the next row is a header.
            int offset = 1;
            boolean nextRowIsHeader;
            while (true) {
                // Checks at most spanCount - 1 following positions, enough to reach the first item
                // of the next row; if none falls in a later span group, no push is applied.
                if (offset < spanCount) {
                    final int position = firstVisibleItemPosition + offset;
                    if (spanSizeLookup.getSpanGroupIndex(position, spanCount) > firstGroupIndex) {
                        nextRowIsHeader = WidgetGridAdapter.this.isHeader(position);
                        break;
                    }
                    ++offset;
                }
                else {
                    nextRowIsHeader = false;
                    break;
                }
            }
            int dividerTop = recyclerView.getPaddingTop();
            // The next header pushes the pinned divider up.
            if (nextRowIsHeader && bottom - paddingTop < headerHeight) {
                dividerTop = bottom - headerHeight;
            }
            this.divider.setBounds(0, dividerTop, measuredWidth, (int)(dividerTop + dipToPx));
            this.divider.draw(canvas);
        }
    }
}
