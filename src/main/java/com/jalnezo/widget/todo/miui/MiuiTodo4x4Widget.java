package com.jalnezo.widget.todo.miui;

import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.List;

import unnamed.FeatureRegistration;
import unnamed.TodoDesignSettings;
import unnamed.TodoWidgetHolder;
import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetProvider(MiuiTodo4x4WidgetProvider.class)
@WidgetMeta(widgetId = 89, searchId = 1089,
    widgetName = "待办清单 4x4", widgetDescription = "", previewWidth = 4, previewHeight = 4)
@FeatureRegistration(TodoDesignSettings.class)
public class MiuiTodo4x4Widget extends MiuiTodo4x2Widget {

    public MiuiTodo4x4Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        ScalableImageView previewIv = new ScalableImageView(widgetRenderer.context);
        previewIv.setScalableType(ScalableType.CENTER_TOP_CROP);
        // Same top-centre crop as the 4x2 preview, with the 4x4 image.
        previewIv.setImageResource(R.drawable.appwidget_todo_miui_preview_image_4x4);
        return previewIv;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        List<ToDoItemBean> todoItemBeanList = todoStore.load(this.widgetRenderer);
        // A cap of 8 rows: at most 8 items appear, and the add button hides once the list holds 8
        // or more.
        WidgetRemoteViews layoutContainer = buildTodoViews(widgetRenderer, todoItemBeanList, 8);
        return layoutContainer;
    }

    @Override
    public TodoWidgetHolder inflateMainLayout() {
        WidgetViewHelper viewLayout = new WidgetViewHelper(this, R.layout.appwidget_todo_miui_4x4);
        return new TodoWidgetHolder(viewLayout);
    }
}
