/*
 * Lets the user reorder one widget's saved tracking items and saves the new order. loadSortItems
 * reads the widget ids from the launching intent, loads that widget's stored list and wraps each
 * item as a row titled by its remark. applySort unwraps the rows in their new order, writes them
 * back and closes the task. applySort uses the serialId set in loadSortItems, so it must run after
 * it.
 */
package com.jalnezo.widget.express.activity;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.activity.BaseSortActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.express.ListExpressWidget;
import com.jalnezo.widget.express.bean.ExpressItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.LogUtils;

public class ExpressSortActivity extends BaseSortActivity {
    public int systemWidgetId;
    public String serialId;

    @Override
    public List<BaseItemAdapter.ItemData> loadSortItems() {
        // systemWidgetId is -1 when the extra is absent and is only logged here.
        systemWidgetId = getIntent().getIntExtra("_system_widget_id", -1);
        serialId = getIntent().getStringExtra("_serial_id");
        LogUtils.info("syswidgetid=" + systemWidgetId);
        List<ExpressItem> itemData = ListExpressWidget.loadExpressList(AppWidgetCenter.instance.widgetStore.getWidgetPreferences(serialId));
        LogUtils.info("da" + new Gson().toJson(itemData));
        ArrayList<BaseItemAdapter.ItemData> expressItems = new ArrayList<>(itemData.size());
        for (ExpressItem itemDatum : itemData) {
            BaseItemAdapter.ItemData data = new BaseItemAdapter.ItemData();
            data.title = itemDatum.getRemark();
            // The whole item is carried as payload so that applySort can rebuild the list without
            // any lookup.
            data.payload = itemDatum;
            expressItems.add(data);
        }
        return expressItems;
    }

    @Override
    public void applySort(List<BaseItemAdapter.ItemData> items) {
        ArrayList<ExpressItem> itemData = new ArrayList<>(items.size());
        for (BaseItemAdapter.ItemData item : items) {
            itemData.add((ExpressItem) item.payload);
        }
        // The reordered list replaces the stored array before the task is closed.
        ListExpressWidget.saveExpressList(AppWidgetCenter.instance.widgetStore.getWidgetPreferences(serialId), itemData);
        finishAndRemoveTask();
    }
}
