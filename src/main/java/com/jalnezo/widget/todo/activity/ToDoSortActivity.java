package com.jalnezo.widget.todo.activity;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.activity.BaseSortActivity;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.TemplateSwitchFeature;
import unnamed.WidgetPreferences;

public class ToDoSortActivity extends BaseSortActivity {

    public int mSystemWidgetId;
    public String mSerialId;

    @Override
    public List<BaseItemAdapter.ItemData> loadSortItems() {

        // These extras use underscore-prefixed keys, unlike the quadrant screens.
        mSystemWidgetId = getIntent().getIntExtra("_system_widget_id", -1);
        mSerialId = getIntent().getStringExtra("_serial_id");

        LogUtils.info("syswidgetid="+mSystemWidgetId);

        WidgetPreferences pref = AppWidgetCenter.instance.widgetStore.getWidgetPreferences(mSerialId);
        JsonBundle options = AppWidgetCenter.instance.getWidgetOptions(mSerialId);
        // The switch defaults to false when the option is missing; the result is passed to
        // applyOrder.
        boolean enableUsageStats = TemplateSwitchFeature.isEnabled(options, false);

        List<ToDoItemBean> array = ListTodoWidget.todoStore.load(pref);

        UsageStatsUtils.applyOrder(array, enableUsageStats);

        List<BaseItemAdapter.ItemData> array1 = new ArrayList<>();
        for (ToDoItemBean bean : array) {
            BaseItemAdapter.ItemData data = new BaseItemAdapter.ItemData();
            data.title = bean.getTitle();
            // The bean is kept as the payload so applySort can get it back in its new position.
            data.payload = bean;
            array1.add(data);
        }
        return array1;
    }

    @Override
    public void applySort(List<BaseItemAdapter.ItemData> data) {
        List<ToDoItemBean> array = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            ToDoItemBean bean = (ToDoItemBean) data.get(i).payload;
            // Sort values start at 1, so the top item gets 1 and the third gets 3. setSort's
            // return value is what goes into the list.
            array.add(bean.setSort(i + 1));
        }
        AppWidgetCenter.instance.widgetStore.getWidgetPreferences(mSerialId).put("todo_list", new Gson().toJson(array));
        finishAndRemoveTask();
    }
}
