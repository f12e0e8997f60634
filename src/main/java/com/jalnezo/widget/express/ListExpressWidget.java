/*
 * Shows a scrolling list of saved parcel tracking items with add and refresh buttons, and opens a
 * tracking page or an edit dialog when a row is used. The items are stored in the widget
 * preferences as one JSON array under express_list. loadExpressList and saveExpressList read and
 * write that array, and the sort screen uses them too. buildLayout sets up the frame, colours and
 * button clicks and binds the list to a remote adapter, while ExpressItemAdapter turns each stored
 * item into a row. Button clicks arrive in onReceive and row clicks in onNotify, each keyed by the
 * id of the clicked view.
 */
package com.jalnezo.widget.express;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.express.bean.ExpressItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLauncher;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.AddExpressDialogFragment;
import unnamed.ExpressEditFragment;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.TextContentFeature;
import com.google.gson.reflect.TypeToken;
import unnamed.WidgetBase;
import unnamed.WidgetConfigTabs;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetPreferences;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.KeyboardUtils;

/**
 * The widget needs a 4x2 cell area and previews at the same size.
 */
@WidgetMeta(widgetId = 39,
        widgetName = "桌面快递#2",
        widgetDescription = "",
        needWidth = 4,
        needHeight = 2,
        previewWidth = 4,
        previewHeight = 2, searchId = 1039)
@FeatureRegistration(WidgetConfigTabs.class)
public class ListExpressWidget extends WidgetBase {

    public ListExpressWidget(Context context, int systemWidgetId) {
        super(context, systemWidgetId);
    }

    // the list is stored as a JSON array of ExpressItem
    public static List<ExpressItem> loadExpressList(WidgetPreferences pref) {
        String listJson = pref.getString("express_list", null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ExpressItem objects rather than plain maps.
        Type type = new TypeToken<List<ExpressItem>>() {
        }.getType();
        List<ExpressItem> expressItems = new Gson().fromJson(listJson, type);
        // Gson returns null for a null string, so an unset key yields an empty ArrayList rather
        // than null, and callers can iterate without a check.
        return expressItems == null ? new ArrayList<>() : expressItems;
    }

    /**
     * The whole array is overwritten in the order given, which is how the sort screen stores a new
     * order.
     */
    public static void saveExpressList(WidgetPreferences pref, List<ExpressItem> items) {
        pref.put("express_list", new Gson().toJson(items));
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        // As in onReceive elsewhere, appWidgetId here is the clicked view's id. Refresh redraws
        // the widget, and add opens the add dialog.
        if (appWidgetId == R.id.express_item_refresh_btn) {
            redraw();
        } else if (appWidgetId == R.id.express_item_add_btn) {
            // The add dialog opens with no arguments, unlike the edit dialog, which is given the
            // item id.
            SDKFunctionActivity.startDialogFragment(this,
                    context, AddExpressDialogFragment.class, null);
        }
    }

    /**
     * Each requested name gets a fresh ExpressItemAdapter; the name is not checked.
     */
    @Override
    public WidgetViewsFactory findTab(String name) {
        return new ExpressItemAdapter();
    }

    /**
     * The in-app view applies the same remote layout locally, then fills its ListView through a
     * LazyListAdapter over a new ExpressItemAdapter. reload is called before the adapter is
     * attached.
     */
    @Override
    public View createView(WidgetSizeCalculator renderer) {
        WidgetRemoteViews layout = buildLayout(renderer);
        View inflate = layout.apply(renderer.context, null);
        ListView viewById = inflate.findViewById(R.id.express_list);
        LazyListAdapter lazyListAdapter = new LazyListAdapter<>(renderer, new ExpressItemAdapter());
        lazyListAdapter.reload();
        viewById.setAdapter(lazyListAdapter);
        return inflate;
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int intentId, int position) {
        // The extras read here are the ones createItemView puts into each row's click intents:
        // _num on the row and _id on the edit button.
        if (intentId == R.id.express_item_layout) {
            String newsName = intent.getStringExtra("_num");
            AppLauncher.startWeb(context,
                    String.format("https://m.kuaidi100.com/app/query/?nu=%s&coname=xxx", newsName)
                    , this.context.getString(R.string.browser_launch_failed));
        } else if (intentId == R.id.edit_express_btn) {
            String id = intent.getStringExtra("_id");
            // The item id is passed on under the key id, the same key the edit button's direct
            // dialog intent uses.
            Intent bundle = new Intent();
            bundle.putExtra("id", id);
            SDKFunctionActivity.startDialogFragment(this,
                    context, ExpressEditFragment.class, bundle);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ImageView imageView = new ImageView(renderer.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // renderer.enabled picks the night preview image, and otherwise the day image is used.
        imageView.setImageResource(renderer.enabled ? R.drawable.appwidget_express_img_preview_night :
                R.drawable.appwidget_express_img_preview);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;
        // The square view stays hidden unless the square option is set, and the parent gravity
        // defaults to centre-horizontal.
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, Gravity.CENTER_HORIZONTAL);

        boolean showPreview = false;
        RenderContext renderContext = new RenderContext(this,
                renderer, showPreview, true);
        // The background comes from a RenderContext for this widget and renderer, built with
        // showPreview false; its image colour is reset from the renderer before it is added.
        renderContext.imageView.resetColor(renderer);


        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_express_list);
        // bg_layout is emptied first so that each rebuild holds a single background view.
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, renderContext);
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);
        remoteViews.setViewVisibility(R.id.square, squareShape ? View.VISIBLE : View.GONE);
        // One tint is shared by the icon, title and both buttons, and the rows use the same style
        // colour.
        int tintColor = ColorHelper.styleColor(renderer);
        remoteViews.setColorFilter(R.id.express_img, tintColor);
        remoteViews.setTextColor(R.id.express_title, tintColor);
        remoteViews.setColorFilter(R.id.express_item_refresh_btn, tintColor);
        remoteViews.setColorFilter(R.id.express_item_add_btn, tintColor);
        // Add and Refresh in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(tintColor));
        remoteViews.setTextColor(R.id.express_item_add_btn_word, wordColor);
        remoteViews.setTextColor(R.id.express_item_refresh_btn_word, wordColor);
        remoteViews.setTextViewText(R.id.express_title,
                TextContentFeature.getTextContent(config, context.getString(R.string.design_express)));

        // Each build scrolls back to the top, and with no rows the refresh button is shown in the
        // list's place.
        remoteViews.setScrollPosition(R.id.express_list, 0);
        remoteViews.setEmptyView(R.id.express_list, R.id.express_item_refresh_btn);
        // The list is bound under the name express, and notifyDataChanged then asks it to reload
        // its rows, so each rebuild reads the stored items again.
        remoteViews.bindRemoteAdapter(R.id.express_list, "express");
        notifyDataChanged(R.id.express_list);
        // Refresh always goes through bindClick. With the feature on, the frame and add do too.
        // Otherwise the frame opens the widget's pending intent and add launches the add dialog
        // intent directly.
        if (isFeatureEnabled()) {
            remoteViews.bindClick(R.id.parent_layout, new Intent());
            remoteViews.bindClick(R.id.express_item_refresh_btn, new Intent());
            remoteViews.bindClick(R.id.express_item_add_btn, new Intent());
        } else {
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            remoteViews.bindClick(R.id.express_item_refresh_btn, new Intent());
            remoteViews.bindClick(R.id.express_item_add_btn, SDKFunctionActivity.createDialogFragmentIntent(AddExpressDialogFragment.class));
        }
        return remoteViews;
    }


    /**
     * Builds each list row from a stored item, with the widget's style colour and font size.
     */
    public class ExpressItemAdapter extends WidgetListFactory<ExpressItem> {


        @Override
        public WidgetRemoteViews createItemView(ChipConfig renderer, int position, ExpressItem item) {
            WidgetViewHelper views = new WidgetViewHelper(ListExpressWidget.this, R.layout.appwidget_express_list_item, position);
            int tintColor = ColorHelper.styleColor(renderer);
            int fontSize = FontColor.getFontSize(renderer.options, 14);
            views.setTextColor(R.id.express_title_tv, tintColor);
            views.setTextViewTextSize(R.id.express_title_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            views.setTextColor(R.id.express_num_tv, tintColor);
            // The number line is two smaller than the title, so the default 14 gives a 14dp title
            // and a 12dp number; sizes here are in dip, unlike the chip's sp.
            views.setTextViewTextSize(R.id.express_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);
            views.setColorFilter(R.id.edit_express_btn, tintColor);
            views.setTextViewText(R.id.express_title_tv, item.getRemark());
            views.setTextViewText(R.id.express_num_tv, item.getNum());
            // Both branches put the tracking number on the row click. They differ only in the edit
            // button, which either reports back with _id or opens the edit dialog directly with
            // id.
            if (ListExpressWidget.this.isFeatureEnabled()) {
                Intent intent = new Intent();
                intent.putExtra("_num", item.getNum());
                views.bindClick(R.id.express_item_layout, intent);
                Intent putExtra = new Intent();
                putExtra.putExtra("_id", item.getId());
                views.bindClick(R.id.edit_express_btn, putExtra);
            } else {
                Intent intent = new Intent();
                intent.putExtra("_num", item.getNum());
                views.bindClick(R.id.express_item_layout, intent);
                views.bindClick(R.id.edit_express_btn, SDKFunctionActivity.createDialogFragmentIntent(ExpressEditFragment.class).putExtra("id", item.getId()));
            }

            return views;
        }

        @Override
        public List<ExpressItem> loadItems(ChipConfig renderer) {
            // Items are read from the outer widget's widgetRenderer preferences, and the renderer
            // argument is not used.
            return loadExpressList(ListExpressWidget.this.widgetRenderer);
        }
    }
}
