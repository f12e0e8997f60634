/*
 * Lists widget classes that belong to the MIUI group, each with a grid size taken from a SpanSize.
 * A trailing NULL constant has no class and empty group and size values. getAll returns every
 * constant except NULL. Through WidgetData, each constant exposes its widget class and its
 * discover span.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.jalnezo.widget.chronometer.minu.MiuiChronometer2x2Widget;
import com.jalnezo.widget.picture.miui.MiuiPicture2x2Widget;
import com.jalnezo.widget.picture.miui.MiuiPicture4x2Widget;
import com.jalnezo.widget.picture.miui.MiuiPicture4x4Widget;
import com.jalnezo.widget.sentence.miui.MiuiSentence2x2Widget;
import com.jalnezo.widget.sentence.miui.MiuiSentence4x2Widget;
import com.jalnezo.widget.todo.miui.MiuiTodo4x2Widget;
import com.jalnezo.widget.todo.miui.MiuiTodo4x4Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WidgetData;
import unnamed.WidgetBase;

public enum MiuiWidgetEnum implements WidgetData {

    /**
     * The span comes from the SpanSize argument and not from the constant's name. For example,
     * MiuiTodo4x4 and MiuiPicture4x4 use D6x6.
     */
    MiuiTodo4x2(WidgetGroupEnum.MIUI, MiuiTodo4x2Widget.class, SpanSize.D4x2),
    MiuiTodo4x4(WidgetGroupEnum.MIUI, MiuiTodo4x4Widget.class, SpanSize.D6x6),
    MiuiChronometer2x2(WidgetGroupEnum.MIUI, MiuiChronometer2x2Widget.class, SpanSize.D2x2),
    MiuiPicture2x2(WidgetGroupEnum.MIUI, MiuiPicture2x2Widget.class, SpanSize.D2x2),
    MiuiPicture4x2(WidgetGroupEnum.MIUI, MiuiPicture4x2Widget.class, SpanSize.D4x2),
    MiuiPicture4x4(WidgetGroupEnum.MIUI, MiuiPicture4x4Widget.class, SpanSize.D6x6),
    MiuiSentence2x2(WidgetGroupEnum.MIUI, MiuiSentence2x2Widget.class, SpanSize.D2x2),
    MiuiSentence4x2(WidgetGroupEnum.MIUI, MiuiSentence4x2Widget.class, SpanSize.D4x2),

    /**
     * NULL has a null clazz, so getWidgetClass returns null for it. Callers that iterate values()
     * instead of getAll must handle that.
     */
    NULL(WidgetGroupEnum.NULL, null, SpanSize.NULL);

    public WidgetGroupEnum group;
    public Class<? extends WidgetBase> clazz;
    public int spanSize;
    public int spanHeight;

    /**
     * The SpanSize is split into its w and h parts here, and only those two ints are kept on the
     * constant.
     */
    MiuiWidgetEnum(WidgetGroupEnum one, Class<? extends WidgetBase> clazz, SpanSize spanSize) {
        this.group = one;
        this.clazz = clazz;
        this.spanSize = spanSize.w;
        this.spanHeight = spanSize.h;
    }
    public static List<MiuiWidgetEnum> getAll(){
        // values() is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // whose remove would throw UnsupportedOperationException. Removing the single NULL entry
        // leaves the 8 widget constants, in declaration order.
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

    /**
     * Only the width part of the span is returned here. spanHeight can be read only through its
     * public field.
     */
    @Override
    public int getDiscoverSpanSize() {
        return spanSize;
    }

}
