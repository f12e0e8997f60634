/*
 * Shows saved clipboard entries as a scrolling home-screen widget list, under a header with a
 * title, an add button and a refresh button. buildLayout builds the frame's remote views and binds
 * the list under the key "clipboard". ClipboardListAdapter reads entries from the shared static
 * store, sorts them with ClipboardTimeComparator and turns each into a row. Header taps reach
 * onReceive, and taps inside a row reach onNotify with the extras that row attached. createView
 * applies the same layout to a real View and fills its ListView directly through a
 * LazyListAdapter.
 */
package com.jalnezo.widget.clipboard;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.clipboard.data.ClipboardItem;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.CustomWidgetFragment;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.IndexedGroupDelegate;
import unnamed.ClipboardTimeComparator;
import unnamed.TodoStore;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.PasteItemFragment;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.ChipConfig;
import unnamed.ClipboardDetailFragment;
import unnamed.KeyboardUtils;

/**
 * 小部件列表视图
 */
@WidgetMeta(
        widgetId = 16,
        needWidth = 2,
        needHeight = 2,
        previewWidth = 4,
        previewHeight = 2,
        widgetName = "粘贴板",
        widgetDescription = "",
        searchId = 1016
)
@FeatureRegistration(CustomWidgetFragment.class)
public class ListClipboardWidget extends WidgetBase {

    /**
     * Static, so every widget instance and both loading paths, loadItems and createView, read the
     * same "clipboard__list" store.
     */
    public static TodoStore<ClipboardItem, String> store = new TodoStore<ClipboardItem, String>("clipboard__list") {
    };

    public ListClipboardWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        // The refresh button only redraws the widget here; the list itself is rebound whenever
        // buildLayout runs.
        if (action == R.id.refresh_btn) {
            redraw();
        } else if (action == R.id.add_btn) {
            // Opens PasteItemFragment as a dialog with no extra intent data, so new entries are
            // added there rather than in this class.
            SDKFunctionActivity.startDialogFragment(this, context, PasteItemFragment.class, null);
        }
    }


    /**
     * tabId is ignored; each call builds a fresh adapter, which holds no state of its own beyond
     * the enclosing widget.
     */
    @Override
    public WidgetViewsFactory findTab(String tabId) {
        return new ClipboardListAdapter();
    }

    public class ClipboardListAdapter extends WidgetListFactory {

        @Override
        public WidgetRemoteViews createItemView(ChipConfig data, int widgetId, Object item) {
            ClipboardItem entity = (ClipboardItem) item;
            WidgetViewHelper rv = new WidgetViewHelper(ListClipboardWidget.this, R.layout.appwidget_clipboard_list_item, widgetId);

            HashMap caches = new HashMap<>();
            RemoteImageView status_icon = new RemoteImageView(rv, R.id.clipboard_item_status_icon);
            caches.put(R.id.clipboard_item_status_icon, status_icon);
            BasePositionedFeature content_layout = new PositionedFeature(rv, R.id.clipboard_content_layout);
            caches.put(R.id.clipboard_content_layout, content_layout);
            AppNameTextView title = new AppNameTextView(rv, R.id.clipboard_item_title);
            caches.put(R.id.clipboard_item_title, title);

            int themeColor = ColorHelper.styleColor(data);
            status_icon.setTintColor(themeColor);

            title.setText(entity.content);
            title.setTextColor(themeColor);

            // Both branches make the status icon carry the entry text as "content", which onNotify
            // copies. They differ only for the content area: here it carries a bare "id" intent,
            // which onNotify answers by opening ClipboardDetailFragment; otherwise the intent
            // itself opens that dialog.
            if (isFeatureEnabled()) {
                status_icon.setClickIntent(new Intent().putExtra("content", entity.getContent()));
                content_layout.setClickIntent(new Intent().putExtra("id", entity.getId()));
            } else {
                status_icon.setClickIntent(new Intent().putExtra("content", entity.getContent()));
                Intent intent2 = SDKFunctionActivity.createDialogFragmentIntent(ClipboardDetailFragment.class);
                content_layout.setClickIntent(intent2.putExtra("id", entity.getId()));
            }

            return rv;
        }

        @Override
        public List<ClipboardItem> loadItems(ChipConfig data) {
            // Sorted on every load, so the row order depends only on ClipboardTimeComparator and not on
            // the order in which items were saved.
            List<ClipboardItem> list = ListClipboardWidget.store.load(widgetRenderer);
            Collections.sort(list, ClipboardTimeComparator.INSTANCE);
            return list;
        }
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int viewIndex) {
        if (viewId == R.id.clipboard_content_layout) {
            SDKFunctionActivity.startDialogFragment(this, context, ClipboardDetailFragment.class, intent);
        } else if (viewId == R.id.clipboard_item_status_icon) {
            ColorUtils.copyToClipboard(context, intent.getStringExtra("content"));
            ToastUtils.show("已复制", 0);
        }
    }



    @Override
    public View createPreview(WidgetSizeCalculator data) {
        // Forces a background radius of 0 into data.options before building. The write changes the
        // options object itself, not a copy made here.
        BgRadiusFeature.writeBgRadius(data.options, 0);
        return createView(data);
    }

    @Override
    public View createView(WidgetSizeCalculator data) {
        WidgetRemoteViews rv = buildLayout(data);

        View inflate = rv.apply(data.context, null);

        ListView listView = inflate.findViewById(R.id.list);

        LazyListAdapter<ClipboardItem> adapter = new LazyListAdapter<ClipboardItem>(data, new ClipboardListAdapter());
        List<ClipboardItem> items = store.load(widgetRenderer);
        Collections.sort(items, ClipboardTimeComparator.INSTANCE);
        adapter.setItems(items);
        listView.setAdapter(adapter);
        return inflate;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator data) {
        JsonBundle options = data.options;
        boolean sq = SquareFeature.getSquareShape(options, false);
        int square_gravity = SquareGravityFeature2.getSquareGravity(options, 1);
        RenderContext context = new RenderContext(this, data, false, true);
        // The third argument is 1f for the square shape and 0f otherwise; it follows the same flag
        // that later shows or hides the square view.
        context.imageView.setColorFlag(data, false,
                sq ? 1f : 0f,
                0);

        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_clipboard_list);

        HashMap caches = new HashMap<>();
        PositionedFeature container = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, caches, container, rv, R.id.square);
        BasePositionedFeature bg_layout = LayoutHelpers.createPositionedFeature(R.id.square, caches, square, rv, R.id.bg_layout);
        caches.put(R.id.bg_layout, bg_layout);

        //操作容器
        PositionedFeature action_layout = new PositionedFeature(rv, R.id.action_layout);
        RemoteImageView icon = LayoutHelpers.createImageView(R.id.action_layout, caches, action_layout, rv, R.id.icon);
        AppNameTextView title = LayoutHelpers.createTextView(R.id.icon, caches, icon, rv, R.id.title);
        caches.put(R.id.title, title);
        RemoteImageView refresh_btn = new RemoteImageView(rv, R.id.refresh_btn);
        caches.put(R.id.refresh_btn, refresh_btn);

        RemoteImageView add_btn = new RemoteImageView(rv, R.id.add_btn);
        caches.put(R.id.add_btn, add_btn);

        PositionedFeature dividing_line = new PositionedFeature(rv, R.id.dividing_line);
        caches.put(R.id.dividing_line, dividing_line);


        WidgetListFactory2 list = new WidgetListFactory2(rv, R.id.list);
        caches.put(R.id.list, list);


        // The background container is emptied first, so the RenderContext view added next is its
        // only child.
        bg_layout.removeAllViews();
        bg_layout.remoteViews.addView(bg_layout.viewId, context);

        container.setGravity(square_gravity);
        square.setVisibility(sq ? View.VISIBLE : View.GONE);
        int themeColor = ColorHelper.styleColor(data);
        title.setTextColor(themeColor);
        // Uses the title text stored in options, falling back to the localized pasteboard string
        // when none is set.
        title.setText(TextContentFeature.getTextContent(options, this.context.getString(R.string.pasteboard)));
        icon.setTintColor(themeColor);
        refresh_btn.setTintColor(themeColor);
        add_btn.setTintColor(themeColor);
        // Add and Refresh in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(themeColor));
        rv.setTextColor(R.id.add_btn_word, wordColor);
        rv.setTextColor(R.id.refresh_btn_word, wordColor);

        // Each build resets the list to the top and sets the refresh button as the view shown in
        // place of an empty list.
        list.setScrollPosition(0);
        list.setEmptyView(refresh_btn);
        list.remoteViews.bindRemoteAdapter(list.viewId, "clipboard");
        // Marks the list data as changed on every build, so rows are reloaded through loadItems
        // whenever the layout is rebuilt.
        list.notifyDataChanged();

        // In the enabled branch, one blank intent is threaded through the container, the refresh
        // button and the add button, each bindClick returning the intent passed on to the next. In
        // the other branch the container gets the widget's own pending intent and refresh gets a
        // plain intent. Add opens PasteItemFragment directly there, instead of going through
        // onReceive.
        if (isFeatureEnabled()) {
            Intent blankIntent = new Intent();
            blankIntent = LayoutHelpers.bindClick(container.remoteViews, container.viewId, blankIntent);
            blankIntent = LayoutHelpers.bindClick(refresh_btn.remoteViews, refresh_btn.viewId, blankIntent);
            add_btn.remoteViews.bindClick(add_btn.viewId, blankIntent);
        } else {
            container.setClickIntent(getPendingIntent());
            Intent intent = new Intent();
            refresh_btn.remoteViews.bindClick(refresh_btn.viewId, intent);
            add_btn.setClickIntent(SDKFunctionActivity.createPendingIntent(this, PasteItemFragment.class));
        }

        return rv;
    }


}
