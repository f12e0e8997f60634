/*
 * Drives a home-screen RecyclerView from a list of HomeItem subclasses. getItemViewType maps each
 * item class to a fixed code from 1 to 8, and onCreateViewHolder inflates the matching layout and
 * view binding for that code. onBindViewHolder then dispatches on the holder class and casts the
 * item at the same position back to its class. Widget previews look up their configuration from
 * AppWidgetCenter at bind time, and some rows get fresh listeners or child adapters on every bind.
 * The inner GridSpacingDecoration reads the same items list to give each row horizontal offsets
 * based on its type and grid span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.SpanSize;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemModuleTitleBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemNewEventBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemNewWidget2Binding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemPopularWidgetBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemQuickEntryBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemShowMoreBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivew2Binding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.app.bean.NewsEventBean;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface HomeActions {}

    /**
     * Anonymous implementation with no overridden members, shared by every PopularWidgetAdapter
     * created in onBindViewHolder.
     */
    public final PopularWidgetAdapter.Cancelable2 emptyCallback = new PopularWidgetAdapter.Cancelable2() {
    };
    /**
     * Backing list for all positions: getItemCount, getItemViewType, onBindViewHolder and
     * GridSpacingDecoration all index into it. Changes are only drawn after a RecyclerView notify
     * call, which nothing in this class makes.
     */
    public final List<HomeItem> items = new ArrayList<>();
    public final HomeActions callback;
    public final Context context;
    public final Context appContext;
    /**
     * context takes the activityContext argument and is used for most inflation and the
     * popular-widget adapter. appContext takes the selfContext argument and is used for the
     * module-title layout and for pixel conversions. The appContext argument is not stored.
     */
    public HomeAdapter(Context selfContext, Context activityContext, Context appContext, HomeActions callback) {
        this.context = activityContext;
        this.appContext = selfContext;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item class maps to one fixed code, which must match the branch in
        // onCreateViewHolder that inflates its layout; for example, a Widget2Item returns 8 and
        // gets a WidgetPreview2Holder.
        HomeItem item = items.get(position);
        if (item instanceof QuickEntryItem) {
            return 1;
        }
        if (item instanceof ModuleTitleItem) {
            return 2;
        }
        if (item instanceof NewWidgetItem) {
            return 3;
        }
        if (item instanceof PopularWidgetItem) {
            return 4;
        }
        if (item instanceof WidgetPreviewItem) {
            return 5;
        }
        if (item instanceof ShowMoreItem) {
            return 6;
        }
        if (item instanceof NewEventItem) {
            return 7;
        }
        if (item instanceof Widget2Item) {
            return 8;
        }

        // Any other HomeItem subclass, including one added without a code here, fails at once with
        // its class name in the message.
        throw new RuntimeException(StringUtils.builder("error viewType ").append(item.getClass().getName()).toString());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, and each branch casts items.get(position) to the item class
        // that produced that holder's view type. A mismatch between the two methods shows up here
        // as a ClassCastException.
        if (holder instanceof QuickEntryHolder) {
            QuickEntryHolder quickEntryHolder = (QuickEntryHolder) holder;
            // Fresh listeners are made on every bind. Each is given this adapter rather than an
            // item, since the quick-entry row carries no item data.
            quickEntryHolder.binding.quickEntrySubscribe.setOnClickListener(new HomeTabClickListener(this));
            quickEntryHolder.binding.quickEntryFeedback.setOnClickListener(new FeedbackEntryClickListener(this));
            quickEntryHolder.binding.quickEntryStudy.setOnClickListener(new StudyClickListener(this));
            quickEntryHolder.binding.quickEntryQuestion.setOnClickListener(new QuestionClickListener(this));

        } else if (holder instanceof ModuleTitleHolder) {
            ModuleTitleHolder moduleTitleHolder = (ModuleTitleHolder) holder;
            // The title string was already resolved from its resource id when the item was built,
            // so this only sets stored text.
            ModuleTitleItem moduleTitleItem = (ModuleTitleItem) items.get(position);
            moduleTitleHolder.binding.title.setText(moduleTitleItem.title);

        } else if (holder instanceof NewWidget2Holder) {
            NewWidget2Holder newWidgetHolder = (NewWidget2Holder) holder;
            NewWidgetItem newWidgetItem = (NewWidgetItem) items.get(position);
            ImageView shape = newWidgetHolder.binding.shape;
            // The new-widget item carries no widget data, so binding it always fails
            throw null;

        } else if (holder instanceof NewEventHolder) {
            NewEventHolder newEventHolder = (NewEventHolder) holder;
            NewEventItem newEventItem = (NewEventItem) items.get(position);
            // A new banner adapter with no overridden members is built on each bind.
            NewsEventAdapter<NewsEventBean> page = new NewsEventAdapter<NewsEventBean>() {
            };
            BannerViewPager<NewsEventBean> bannerViewPager = newEventHolder.binding.bannerView;
            bannerViewPager.setAdapter(page);

            bannerViewPager.setPageStyle(4, 0.85f);
            // Both reveal widths get the pixel value of 16 from dipToPx, and only when the list
            // holds three or more events; one or two events keep the banner's default.
            if (newEventItem.events.size() > 2) {
                int margin = (int) KeyboardUtils.dipToPx(appContext, 16);
                bannerViewPager.setRevealWidth(margin, margin);
            }
            // create runs after the adapter, style and reveal width are set, and builds pages from
            // the item's event list; startLoop then starts automatic paging.
            bannerViewPager.create(newEventItem.events);
            newEventHolder.binding.bannerView.startLoop();

        } else if (holder instanceof PopularWidgetHolder) {
            PopularWidgetHolder popularWidgetHolder = (PopularWidgetHolder) holder;
            PopularWidgetItem popularWidgetItem = (PopularWidgetItem) items.get(position);
            // Each bind builds a new horizontal list adapter with a null second argument and the
            // shared emptyCallback; PopularWidgetItem itself holds no data.
            PopularWidgetAdapter adapter = new PopularWidgetAdapter(context, null, emptyCallback);
            // The layout manager is also recreated on every bind, replacing the one on the
            // recycled holder.
            popularWidgetHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(UsageStatsUtils.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
            popularWidgetHolder.binding.recyclerView.setAdapter(adapter);

        } else if(holder instanceof WidgetPreview2Holder) {
            WidgetPreview2Holder widget2Holder = (WidgetPreview2Holder) holder;
            Widget2Item itemHolder = (Widget2Item) items.get(position);
            IssuedWidget2Bean bean = itemHolder.bean;
            // Both stay null unless the config lookup and the enum match succeed. Any exception,
            // such as a class name with no matching WidgetTypeEnumPlus constant, is printed and
            // leads to the image fallback below.
            WidgetTypeEnumPlus widgetEnum = null;
            PurchaseItem purchaseItem = null;
            try {
                purchaseItem = AppWidgetCenter.instance.getConfigByWidgetId(bean.widgetId);
                // The widget class's simple name must equal a WidgetTypeEnumPlus constant name.
                // widgetEnum is only assigned after purchaseItem has been dereferenced, so a
                // non-null widgetEnum implies a non-null purchaseItem.
                widgetEnum = WidgetTypeEnumPlus.valueOf(purchaseItem.widgetClass.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The shape image is picked from the width and height of the span size parsed in
            // Widget2Item's constructor.
            widget2Holder.binding.shape.setImageResource(ColorHelper.widgetShapeRes(itemHolder.spanSize.w, itemHolder.spanSize.h));
            // The 15dp value is converted to pixels first.
            widget2Holder.binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, KeyboardUtils.dipToPx(appContext, 15));
            // The cast requires widgetName's parent to be a RelativeLayout. The margins are the
            // pixel values for 11 above and 13 below.
            RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams) widget2Holder.binding.widgetName.getLayoutParams();
            textViewLayoutParams.setMargins(0, (int) KeyboardUtils.dipToPx(appContext, 11), 0, (int) KeyboardUtils.dipToPx(appContext, 13));
            widget2Holder.binding.widgetName.setLayoutParams(textViewLayoutParams);
            // Issued widgets always show the new mark and never the VIP mark, whichever branch
            // below runs.
            widget2Holder.binding.vipMark.setVisibility(View.GONE);
            widget2Holder.binding.newMark.setVisibility(View.VISIBLE);

            // A matching enum lets the widget be rendered live; otherwise the bean's preview image
            // is shown instead.
            if (widgetEnum != null) {
                widget2Holder.binding.widgetImg.setVisibility(View.GONE);
                widget2Holder.binding.widgetViewer.setVisibility(View.VISIBLE);
                widget2Holder.binding.widgetViewer.setWidget(widgetEnum.getWidgetClass());
                widget2Holder.binding.clickLayout.setOnClickListener(new WidgetClickListener(HomeAdapter.this, widgetEnum));
                widget2Holder.binding.widgetName.setText(
                        AppWidgetCenter.instance.findConfigByClass(widgetEnum.getWidgetClass()).widgetName);
                // The unsupported note shows when the device API level is below the config's
                // minimum; for example, API 29 against a minimum of 31 shows it.
                widget2Holder.binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT >= purchaseItem.miniSdkSupportApi ? View.GONE : View.VISIBLE);

            } else {
                widget2Holder.binding.widgetImg.setVisibility(View.VISIBLE);
                widget2Holder.binding.widgetViewer.setVisibility(View.GONE);
                // The preview is loaded with the application context from UsageStatsUtils, not
                // either adapter context, and passed through RoundRadiusTransform with 0.092f.
                Glide.with(UsageStatsUtils.getAppContext()).load(itemHolder.bean.previewImg)
                        .transform(new RoundRadiusTransform(0.092f))
                        .into(widget2Holder.binding.widgetImg);
                // The name and click target come from the bean itself, since no local config was
                // resolved.
                widget2Holder.binding.widgetName.setText(bean.widgetName);
                widget2Holder.binding.clickLayout.setOnClickListener(new IssuedWidgetClickListener(HomeAdapter.this, bean));
            }

        } else if (holder instanceof WidgetPreviewHolder) {
            WidgetPreviewHolder widgetPreviewHolder = (WidgetPreviewHolder) holder;
            WidgetPreviewItem widgetPreviewItem = (WidgetPreviewItem) items.get(position);
            // Unlike the issued-widget branch, the widget class comes straight from the item's
            // WidgetData, with no exception handling around the config lookups.
            widgetPreviewHolder.binding.shape.setImageResource(ColorHelper.widgetShapeRes(widgetPreviewItem.spanSize.w, widgetPreviewItem.spanSize.h));
            widgetPreviewHolder.binding.widgetViewer.setWidget(widgetPreviewItem.widgetInfo.getWidgetClass());
            widgetPreviewHolder.binding.clickLayout.setOnClickListener(new WidgetPreviewClickListener(this, widgetPreviewItem));
            widgetPreviewHolder.binding.widgetName.setText(AppWidgetCenter.instance.findConfigByClass(widgetPreviewItem.widgetInfo.getWidgetClass()).widgetName);
            widgetPreviewHolder.binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, KeyboardUtils.dipToPx(appContext, 15));
            RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams) widgetPreviewHolder.binding.widgetName.getLayoutParams();
            textViewLayoutParams.setMargins(0, (int) KeyboardUtils.dipToPx(appContext, 11), 0, (int) KeyboardUtils.dipToPx(appContext, 13));
            widgetPreviewHolder.binding.widgetName.setLayoutParams(textViewLayoutParams);
            // The same config supplies both the VIP mark, shown only when needVip is set, and the
            // minimum API check.
            PurchaseItem purchaseItem = AppWidgetCenter.instance.findConfigByClass(widgetPreviewItem.widgetInfo.getWidgetClass());
            widgetPreviewHolder.binding.vipMark.setVisibility(purchaseItem.needVip ? View.VISIBLE : View.GONE);
            // Local previews never show the new mark.
            widgetPreviewHolder.binding.newMark.setVisibility(View.GONE);
            widgetPreviewHolder.binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT >= purchaseItem.miniSdkSupportApi ? View.GONE : View.VISIBLE);

        } else if (holder instanceof ShowMoreHolder) {
            ShowMoreHolder showMoreHolder = (ShowMoreHolder) holder;
            // The show-more row carries no item data; only its click listener is bound.
            showMoreHolder.binding.wrapMore.setOnClickListener(new ShowMoreClickListener(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code inflates its layout with parent and attachToRoot false: RecyclerView attaches
        // item views itself, but layout params still come from parent.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_quick_entry, parent, false);
            return new QuickEntryHolder(itemView);
        } else if (viewType == 2) {
            // This type inflates from appContext, which holds the selfContext argument, while
            // every other type inflates from context.
            View itemView = LayoutInflater.from(appContext).inflate(R.layout.fragment_main_home_item_module_title, parent, false);
            return new ModuleTitleHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_new_widget2, parent, false);
            return new NewWidget2Holder(itemView);
        } else if (viewType == 4) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_popular_widget, parent, false);
            return new PopularWidgetHolder(itemView);
        } else if (viewType == 5) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_widget_preivew, parent, false);
            return new WidgetPreviewHolder(itemView);
        } else if (viewType == 6) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_show_more, parent, false);
            return new ShowMoreHolder(itemView);
        } else if (viewType == 7) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_new_event, parent, false);
            return new NewEventHolder(itemView);
        } else if (viewType == 8) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_home_item_widget_preivew2, parent, false);
            return new WidgetPreview2Holder(itemView);
        }

        // Reached only for a code outside 1 to 8.
        throw new RuntimeException(StringUtils.concat("error viewType ", viewType));
    }

    /**
     * Marker base class with no members; the concrete subclass alone decides the view type.
     */
    public abstract static class HomeItem {
    }

    public static class QuickEntryHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemQuickEntryBinding binding;

        public QuickEntryHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemQuickEntryBinding.bind(itemView);
        }
    }

    public static class QuickEntryItem extends HomeItem {
    }

    public static class ShowMoreHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemShowMoreBinding binding;

        public ShowMoreHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemShowMoreBinding.bind(itemView);
        }
    }

    public static class ShowMoreItem extends HomeItem {

    }

    public static class WidgetPreviewHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemWidgetPreivewBinding binding;

        public WidgetPreviewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemWidgetPreivewBinding.bind(itemView);
        }
    }

    public static class WidgetPreview2Holder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemWidgetPreivew2Binding binding;

        public WidgetPreview2Holder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemWidgetPreivew2Binding.bind(itemView);
        }
    }

    /**
     * widgetInfo supplies the widget class that is rendered and looked up in AppWidgetCenter, and
     * spanSize picks the shape image.
     */
    public static class WidgetPreviewItem extends HomeItem {
        public final WidgetData widgetInfo;
        public final SpanSize spanSize;

        public WidgetPreviewItem(WidgetData widgetInfo, SpanSize spanSize) {
            this.widgetInfo = widgetInfo;
            this.spanSize = spanSize;
        }
    }

    public static class PopularWidgetHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemPopularWidgetBinding binding;

        public PopularWidgetHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemPopularWidgetBinding.bind(itemView);
        }
    }

    public static class PopularWidgetItem extends HomeItem {

    }

    public static class NewEventHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemNewEventBinding binding;

        public NewEventHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemNewEventBinding.bind(itemView);
        }
    }

    /**
     * The list is kept by reference and handed to the banner on each bind; its size decides
     * whether reveal widths are set.
     */
    public static class NewEventItem extends HomeItem {
        public List<NewsEventBean> events;

        public NewEventItem(List<NewsEventBean> events) {
            this.events = events;
        }
    }

    public static class Widget2Item extends HomeItem {
        public IssuedWidget2Bean bean;
        public SpanSize spanSize;

        /**
         * SpanSize.valueOf needs sizeEnumName to be an exact constant name. An unknown name throws
         * IllegalArgumentException and null throws NullPointerException, so construction fails
         * before the item can reach the list.
         */
        public Widget2Item(IssuedWidget2Bean bean) {
            this.bean = bean;
            this.spanSize = SpanSize.valueOf(bean.sizeEnumName);
        }
    }

    public static class NewWidget2Holder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemNewWidget2Binding binding;

        public NewWidget2Holder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentMainHomeItemNewWidget2Binding.bind(itemView);
        }
    }

    public static class NewWidgetItem extends HomeItem {

    }

    public static class ModuleTitleHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemModuleTitleBinding binding;

        public ModuleTitleHolder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentMainHomeItemModuleTitleBinding.bind(itemView);
        }
    }

    public static class ModuleTitleItem extends HomeItem {
        public String title;

        /**
         * The string is resolved once here through the application context, so later binds only
         * reuse the stored text.
         */
        public ModuleTitleItem(int titleId) {
            this.title = UsageStatsUtils.getAppContext().getResources().getString(titleId);
        }
    }

    /**
     * ItemDecoration，处理item分割线
     */
    ///////////////////////////////////////////////////////////////////////////
    // ItemDecoration
    ///////////////////////////////////////////////////////////////////////////
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The super call leaves all four offsets at zero, so any side not set below stays
            // zero. A layout manager that is not a GridLayoutManager fails the cast; with none
            // set, the method returns with zero offsets.
            super.getItemOffsets(outRect, view, parent, state);
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // This position indexes the outer adapter's items list, which this inner class reads
            // directly.
            int position = parent.getChildAdapterPosition(view);
            HomeItem item = items.get(position);
            // 以下计算主要用来确保项目间等间距(spacing)
            float horizontalIgnorePadding = KeyboardUtils.dipToPx(context, 20 * 2);
            float spacing = KeyboardUtils.dipToPx(context, 3);
            float spacing2 = KeyboardUtils.dipToPx(context, 4 * 2);
            int spanCount = 26;
            // The width minus the pixel value for 40 is divided by a fixed 26, not the layout
            // manager's span count, then halved, and spacing2 is subtracted. For example, a
            // 1440-pixel parent with dipToPx giving 80 for 40 and 16 for 8 yields (1440 - 80) / 26
            // / 2 - 16 ≈ 10.15, truncated to 10.
            int columnSpacing = (int) ((parent.getMeasuredWidth() - horizontalIgnorePadding) / spanCount / 2 - spacing2);
            if (item instanceof WidgetPreviewItem || item instanceof NewWidgetItem) {
                GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
                // The span index is computed against the layout manager's own span count, unlike
                // columnSpacing.
                int columnCount = layoutManager.getSpanCount();
                int itemSpanSize = lookup.getSpanSize(position);
                int spanIndex = lookup.getSpanIndex(position, columnCount);

                // Both sides start at columnSpacing, so any span size or index not matched below
                // keeps equal margins.
                outRect.left = columnSpacing;
                outRect.right = columnSpacing;
                if (itemSpanSize == 2) {
                    if (spanIndex == 0) {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    } else if (spanIndex == 2) {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    } else if (spanIndex == 4) {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    }
                } else if (itemSpanSize == 3) {
                    // A 3-span item at index 0 keeps columnSpacing on its left and spacing on its
                    // right. One at index 3 mirrors this, so two side by side leave twice spacing
                    // between them.
                    if (spanIndex == 0) {
                        outRect.left = columnSpacing;
                        outRect.right = (int) spacing;
                    } else if (spanIndex == 3) {
                        outRect.left = (int) spacing;
                        outRect.right = columnSpacing;
                    }
                } else if (itemSpanSize == 4) {
                    if (spanIndex == 0) {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    } else if (spanIndex == 2) {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    }
                } else if (itemSpanSize == 6) {
                    // 占满item时, 直接置为columnSpacing
                    outRect.left = columnSpacing;
                    outRect.right = columnSpacing;
                }

            } else if (item instanceof ModuleTitleItem) {
                // Titles and the quick-entry row get only a left offset, columnSpacing plus the
                // pixel value for 8, and keep a zero right offset.
                outRect.left = (int) (columnSpacing + KeyboardUtils.dipToPx(context, 8));
            } else if (item instanceof QuickEntryItem) {
                outRect.left = (int) (columnSpacing + KeyboardUtils.dipToPx(context, 8));
            } else {
                // Every other item type gets columnSpacing on both sides.
                outRect.left = columnSpacing;
                outRect.right = columnSpacing;
            }
        }
    }
}
