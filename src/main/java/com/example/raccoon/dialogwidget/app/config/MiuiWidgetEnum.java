package com.example.raccoon.dialogwidget.app.config;

import com.jalnezo.widget.todo.miui.MiuiTodo4x2Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WidgetData;
import unnamed.WidgetBase;

/**
 * Widget catalogue entries for the MIUI group. NULL is a sentinel entry with a null class. It is
 * left out by getAll.
 */
public enum MiuiWidgetEnum implements WidgetData {

    MiuiTodo4x2(WidgetGroupEnum.MIUI, MiuiTodo4x2Widget.class, SpanSize.D4x2),

    NULL(WidgetGroupEnum.NULL, null, SpanSize.NULL);

    public WidgetGroupEnum group;
    public Class<? extends WidgetBase> clazz;
    /**
     * Holds the width of the span, copied from SpanSize.w. The height goes into spanHeight.
     */
    public int spanSize;
    public int spanHeight;

    MiuiWidgetEnum(WidgetGroupEnum one, Class<? extends WidgetBase> clazz, SpanSize spanSize) {
        this.group = one;
        this.clazz = clazz;
        this.spanSize = spanSize.w;
        this.spanHeight = spanSize.h;
    }
    /**
     * Builds a new mutable list on each call. Removing NULL keeps callers from seeing a null
     * widget class.
     */
    public static List<MiuiWidgetEnum> getAll(){
        List<MiuiWidgetEnum> view = new ArrayList<>(Arrays.asList(MiuiWidgetEnum.values()));
        view.remove(NULL);
        return view;
    }

    public WidgetGroupEnum getGroup() {
        return group;
    }

    @Override
    public Class<? extends WidgetBase> getWidgetClass() {
        return clazz;
    }

    @Override
    public int getDiscoverSpanSize() {
        return spanSize;
    }

}
