/*
 * Defines widget groups, each with a title read from string resources and a discover size, where
 * several groups use -1. getAllEnum and getAllTitle walk the constants in declaration order, stop
 * before NULL, and drop MIUI when DeviceFeatureChecker.isSupported() returns false. Both use the
 * same filter, so position i in the title list names the group at position i in the enum list.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceFeatureChecker;

/**
 * Constants are created when the enum class first loads. Each one reads a string through
 * UsageStatsUtils.getAppContext(), so that context must be ready before any reference to this enum,
 * or loading the class fails.
 */
public enum WidgetGroupEnum {

    TEST(UsageStatsUtils.getAppContext().getString(R.string.widget_group_test), -1),
    COUNT_TIME(UsageStatsUtils.getAppContext().getString(R.string.widget_group_count_time), 5),
    DECORATE(UsageStatsUtils.getAppContext().getString(R.string.widget_group_decorate), -1),
    TODO(UsageStatsUtils.getAppContext().getString(R.string.widget_group_todo), -1),
    ONE(UsageStatsUtils.getAppContext().getString(R.string.widget_group_one), 4),
    CALENDAR(UsageStatsUtils.getAppContext().getString(R.string.widget_group_calendar), 6),
    NEW_INFO(UsageStatsUtils.getAppContext().getString(R.string.widget_group_new_info), 3),
    TOOL(UsageStatsUtils.getAppContext().getString(R.string.widget_group_tool), 11),
    MUSIC(UsageStatsUtils.getAppContext().getString(R.string.widget_group_music), -1),
    SYSTEM(UsageStatsUtils.getAppContext().getString(R.string.widget_group_system), 6),
    CLOCK(UsageStatsUtils.getAppContext().getString(R.string.widget_group_clock), 8),
    TIME(UsageStatsUtils.getAppContext().getString(R.string.widget_group_time), 3),
    CHAT(UsageStatsUtils.getAppContext().getString(R.string.widget_group_fun), 7),
    UP(UsageStatsUtils.getAppContext().getString(R.string.widget_group_up), -1),
    WEATHER(UsageStatsUtils.getAppContext().getString(R.string.widget_group_weather), -1),
    TEXT(UsageStatsUtils.getAppContext().getString(R.string.widget_group_text), -1),

    NUM(UsageStatsUtils.getAppContext().getString(R.string.widget_group_num), -1),

    EXPRESS(UsageStatsUtils.getAppContext().getString(R.string.widget_group_express), -1),
    MIUI(UsageStatsUtils.getAppContext().getString(R.string.widget_group_miui), 4),
    GAME(UsageStatsUtils.getAppContext().getString(R.string.widget_group_game), 4),
    LOVE(UsageStatsUtils.getAppContext().getString(R.string.widget_group_love), -1),


    /**
     * NULL must stay the last constant, because both list methods stop at its ordinal. Any
     * constant declared after NULL would never be listed.
     */
    NULL("", -1);

    /**
     * Both fields are public and not final, so a write to them changes the shared constant for
     * every user in the process.
     */
    public String title;
    public int discoverSize;

    WidgetGroupEnum(String title, int discoverSize) {
        this.title = title;
        this.discoverSize = discoverSize;
    }

    public static List<WidgetGroupEnum> getAllEnum(){
        WidgetGroupEnum[] widgetEnums = WidgetGroupEnum.values();
        ArrayList<WidgetGroupEnum> widgetGroups = new ArrayList<>();
        // The loop starts at TEST's ordinal and stops before NULL's. With the 21 constants
        // declared before NULL, an unsupported device gets back 20, because MIUI is skipped. The
        // equals(NULL) check inside the loop repeats the exclusion that the bound already gives.
        for (int i = TEST.ordinal(); i < NULL.ordinal(); i++) {
            WidgetGroupEnum groupEnum = widgetEnums[i];
            if(groupEnum.equals(NULL)){
                continue;
            }
            // isSupported() is called again on each pass through the loop. Its result decides only
            // whether MIUI is included.
            if(!DeviceFeatureChecker.isSupported() && groupEnum.equals(MIUI)){
                continue;
            }
            widgetGroups.add(groupEnum);
        }
        return widgetGroups;
    }

    /**
     * Mirrors getAllEnum step for step but collects titles, so a change to one filter has to be
     * copied to the other to keep the two lists aligned.
     */
    public static List<String> getAllTitle(){
        WidgetGroupEnum[] widgetEnums = WidgetGroupEnum.values();
        ArrayList<String> widgetGroups = new ArrayList<>();
        for (int i = TEST.ordinal(); i < NULL.ordinal(); i++) {
            WidgetGroupEnum groupEnum = widgetEnums[i];
            if(groupEnum.equals(NULL)){
                continue;
            }
            if(!DeviceFeatureChecker.isSupported() && groupEnum.equals(MIUI)){
                continue;
            }
            widgetGroups.add(groupEnum.getTitle());
        }
        return widgetGroups;
    }


    public String getTitle() {
        return title;
    }

    public int getDiscoverSize() {
        return discoverSize;
    }


}
