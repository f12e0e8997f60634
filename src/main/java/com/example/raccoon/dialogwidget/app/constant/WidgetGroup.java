/*
 * Enumerates widget categories, each with an integer id, a color resource and a display label.
 * Lookup by id falls back to NULL, and both listing methods skip every constant whose id is -1, so
 * NULL and END never appear in their results. The lists follow declaration order, not id order.
 */
package com.example.raccoon.dialogwidget.app.constant;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

public enum WidgetGroup {

    NULL(-1, R.color.teal_500, ""),
    END(-1, R.color.teal_500, ""),

    COUNT_TIME(4, R.color.brown_500, "倒计时"),
    TODO(9, R.color.red_300, "待办清单"),
    ONE(1, R.color.purple_500, "句子集"),
    NEW_INFO(3, R.color.deep_orange500, "新闻资讯"),
    TOOL(11, R.color.red_600, "实用工具"),
    MUSIC(16, R.color.red_600, "音乐播放器"),

    DECORATE(7, R.color.blue_500, "桌面图片"),
    CLOCK(6, R.color.teal_800, "桌面时间"),
    TIME(5, R.color.amber_500, "APP使用时间"),
    CHAT(10, R.color.indigo_500, "互动娱乐"),

    SYSTEM(14, R.color.indigo_500, "系统信息"),

    UP(15, R.color.teal_500, "习惯养成"),


    WEATHER(2, R.color.green_500, "实况天气"),
    TEXT(0, R.color.grey_800, "桌面文字"),
    NUM(12, R.color.red_600, "计数器"),

    EXPRESS(8, R.color.purple_500, "快递信息"),
    ;

    private final int id;
    private final int color;

    private final String name;

    WidgetGroup(int id, int color, String name) {
        this.id = id;
        this.color = color;
        this.name = name;
    }

    /**
     * Linear scan over values(); ids other than -1 are unique, so the first match is the only one.
     * An unknown id such as 13 returns NULL, and so does -1, because NULL is declared before END
     * and matches first.
     */
    public static WidgetGroup findById(int id) {
        for (WidgetGroup aEnum : WidgetGroup.values()) {
            if (aEnum.getId() == id)
                return aEnum;
        }
        return NULL;
    }

    public static List<WidgetGroup> getAllGroup() {
        List<WidgetGroup> groups = new ArrayList<>();
        for (WidgetGroup aEnum : WidgetGroup.values()) {
            if (aEnum.getId() != -1) {
                groups.add(aEnum);
            }
        }
        return groups;
    }

    /**
     * Same filter as getAllGroup, but it collects raw ids, so the list starts 4, 9, 1 and is not
     * sorted.
     */
    public static List<Integer> getAllGroupId() {
        List<Integer> groups = new ArrayList<>();
        for (WidgetGroup aEnum : WidgetGroup.values()) {
            if (aEnum.getId() != -1) {
                groups.add(aEnum.id);
            }
        }
        return groups;
    }

    public int getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
