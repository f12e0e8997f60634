/*
 * Catalogs every widget kind with an enabled flag, the id of the WidgetGroup it belongs to, its
 * own integer id and a display label. Group ids are copied from WidgetGroup constants when this
 * enum initializes, so changing an id there changes it here too. NULL and END act as sentinels:
 * both have id 0, and both take group id -1 from WidgetGroup.NULL and WidgetGroup.END. The type
 * exposes only getters and does no lookups of its own.
 */
package com.example.raccoon.dialogwidget.app.constant;

public enum WidgetTypeEnum {

    /**
     * Sentinel whose group id -1 matches none of the groups returned by WidgetGroup.getAllGroup.
     */
    NULL(true, WidgetGroup.NULL.getId(), 0, "未设置"),

    TEXT(true, WidgetGroup.TEXT.getId(), 1, "气泡·文字"),
    CHIP_TEXT(true, WidgetGroup.TEXT.getId(), 9, "弹幕·文字"),
    NOTE(true, WidgetGroup.TEXT.getId(), 3, "卡片·文字"),
    BLOCK_TEXT(true, WidgetGroup.TEXT.getId(), 30, "方块·文字"),
    MARQUEE(true, WidgetGroup.TEXT.getId(), 41, "卡片·文字跑马灯"),

    BUBBLE_SENTENCE(true, WidgetGroup.ONE.getId(), 53, "气泡·句子集"),
    CHIP_SENTENCE(true, WidgetGroup.ONE.getId(), 54, "弹幕·句子集"),
    BLOCK_SENTENCE(true, WidgetGroup.ONE.getId(), 55, "方块·句子集"),
    CARD_SENTENCE(true, WidgetGroup.ONE.getId(), 14, "卡片·句子集"),

    WEATHER(true, WidgetGroup.WEATHER.getId(), 4, "气泡·天气"),
    CHIP_WEATHER(true, WidgetGroup.WEATHER.getId(), 34, "弹幕·天气"),
    BLOCK_WEATHER(true, WidgetGroup.WEATHER.getId(), 26, "方块·天气"),
    CARD_WEATHER(true, WidgetGroup.WEATHER.getId(), 44, "卡片·天气"),

    CARD_ALLINONE_HOT(true, WidgetGroup.NEW_INFO.getId(), 69, "卡片·多合一热搜榜"),
    CARD_WEIBO_HOT(true, WidgetGroup.NEW_INFO.getId(), 63, "卡片·微博热搜"),
    CARD_DOUYIN_HOT(true, WidgetGroup.NEW_INFO.getId(), 64, "卡片·抖音热搜"),
    CARD_BAIBU_HOT(true, WidgetGroup.NEW_INFO.getId(), 68, "卡片·百度热搜"),
    HISTORY(true, WidgetGroup.NEW_INFO.getId(), 57, "历史上的今天"),

    RSS(true, WidgetGroup.NEW_INFO.getId(), 6, "列表·RSS订阅"),
    RSS_CARD(true, WidgetGroup.NEW_INFO.getId(), 22, "卡片·RSS订阅"),

    TIME(true, WidgetGroup.COUNT_TIME.getId(), 5, "气泡·倒/正计时"),
    CHIP_TIME(true, WidgetGroup.COUNT_TIME.getId(), 35, "弹幕·倒/正计时"),
    CARD_TIME(true, WidgetGroup.COUNT_TIME.getId(), 45, "卡片·倒/正计时"),
    BLOCK_TIME(true, WidgetGroup.COUNT_TIME.getId(), 27, "方块·倒/正计时"),
    TIME_LIST(true, WidgetGroup.COUNT_TIME.getId(), 40, "列表·倒/正计时"),

    CARD_USAGE_STATS(true, WidgetGroup.TIME.getId(), 62, "卡片·APP使用时间统计"),
    BUBBLE_USAGE_STATS(true, WidgetGroup.TIME.getId(), 56, "气泡·APP使用时间统计"),
    CHIP_USAGE_STATS(true, WidgetGroup.TIME.getId(), 13, "弹幕·APP使用时间统计"),
    GRID_USAGE_STATS(true, WidgetGroup.TIME.getId(), 25, "网格·APP使用时间统计"),

    CARD_ANDROID12_ANALOG_CLOCK(true, WidgetGroup.CLOCK.getId(), 70, "安卓12模拟时钟"),
    /**
     * Has the same label as the constant above, so the label alone cannot identify a type; only
     * the ids 70 and 71 tell them apart.
     */
    CARD_ANDROID12_2_ANALOG_CLOCK(true, WidgetGroup.CLOCK.getId(), 71, "安卓12模拟时钟"),
    CALENDAR_HOLIDAY(true, WidgetGroup.CLOCK.getId(), 61, "日历假期"),
    CLOCK(true, WidgetGroup.CLOCK.getId(), 15, "桌面时钟"),
    /**
     * Also has the same label as CLOCK; the ids 15 and 23 distinguish them.
     */
    TIME_CLOCK(true, WidgetGroup.CLOCK.getId(), 23, "桌面时钟"),
    BUBBLE_CLOCK(true, WidgetGroup.CLOCK.getId(), 36, "气泡·时钟"),
    CLIP_CLOCK(true, WidgetGroup.CLOCK.getId(), 37, "弹幕·时钟"),
    CARD_CLOCK(true, WidgetGroup.CLOCK.getId(), 46, "卡片·时钟"),
    BLOCK_CLOCK(true, WidgetGroup.CLOCK.getId(), 31, "方块·时钟"),

    NEW_IMAGE(true, WidgetGroup.DECORATE.getId(), 50, "桌面图片"),
    GIF_IMAGE(true, WidgetGroup.DECORATE.getId(), 51, "桌面动态图（高耗电）"),
    IMAGE(true, WidgetGroup.DECORATE.getId(), 12, "桌面图片（弃用）"),

    // express
    CHIP_EXPRESS(true, WidgetGroup.EXPRESS.getId(), 11, "弹幕·快递"),
    EXPRESS_LIST(true, WidgetGroup.EXPRESS.getId(), 39, "列表·快递"),

    TODO(true, WidgetGroup.TODO.getId(), 7, "ToDo清单"),
    CALENDAR(true, WidgetGroup.TODO.getId(), 17, "日历+ToDo清单"),

    // chat
    CONSTELLATION(true, WidgetGroup.CHAT.getId(), 2, "星座运势"),
    CARD_TOUCH_FISH(true, WidgetGroup.CHAT.getId(), 59, "卡片·摸鱼人"),
    TOUCH_FISH(true, WidgetGroup.CHAT.getId(), 58, "气泡·摸鱼人"),
    DORAEMON(true, WidgetGroup.CHAT.getId(), 19, "哆啦A梦"),
    P_SITE_LOGO(true, WidgetGroup.CHAT.getId(), 20, "自定某站Logo"),
    CHAT(true, WidgetGroup.CHAT.getId(), 8, "实时聊天"),

    GRID_QUICK_START(true, WidgetGroup.TOOL.getId(), 66, "网格·一键启动"),
    GRID_APP_BOX(true, WidgetGroup.TOOL.getId(), 65, "网格·APP文件夹"),
    CARD_CHRONOMETER(true, WidgetGroup.TOOL.getId(), 67, "卡片·计时器"),
    CLIPBOARD(true, WidgetGroup.TOOL.getId(), 16, "粘贴板"),
    QUICK_START(true, WidgetGroup.TOOL.getId(), 10, "一键启动"),
    APP_BOX(true, WidgetGroup.TOOL.getId(), 52, "列表·APP文件夹"),
    WEB_VIEW(true, WidgetGroup.TOOL.getId(), 43, "桌面网页（待完善）"),

    CARD_2_MUSIC(true, WidgetGroup.MUSIC.getId(), 60, "音乐小部件"),
    CARD_MUSIC(true, WidgetGroup.MUSIC.getId(), 42, "音乐小部件"),

    SYSTEM_PANEL(true, WidgetGroup.SYSTEM.getId(), 72, "系统信息面板"),
    NOTIFICATION_BOX(true, WidgetGroup.SYSTEM.getId(), 28, "通知盒子"),
    BLOCK_BATTERY(true, WidgetGroup.SYSTEM.getId(), 32, "方块·电池信息"),
    CARD_BATTERY(true, WidgetGroup.SYSTEM.getId(), 49, "卡片·电池信息"),

    CHECK_IN(true, WidgetGroup.UP.getId(), 38, "打卡小部件"),
    TARGET(true, WidgetGroup.UP.getId(), 24, "目标达成"),

    CHIP_COUNT_TOOL(true, WidgetGroup.NUM.getId(), 18, "弹幕·计数器"),
    BLOCK_COUNT_TOOL(true, WidgetGroup.NUM.getId(), 29, "方块·计数器"),
    CARD_COUNT_TOOL(true, WidgetGroup.NUM.getId(), 47, "卡片·计数器"),
    BLOCK_RANDOM(true, WidgetGroup.NUM.getId(), 33, "方块·随机数"),
    CARD_RANDOM(true, WidgetGroup.NUM.getId(), 48, "卡片·随机数"),

    /**
     * Closing sentinel that carries the same id 0, group id and label as NULL, so neither those
     * ids nor the label can tell the two apart; only the constant itself does.
     */
    END(true, WidgetGroup.END.getId(), 0, "未设置"),
    ;

    /**
     * Every constant declared here passes true, so isEnable returns true for all of them.
     */
    private final boolean enable;
    private final int groupId;
    /**
     * Apart from the shared 0 of NULL and END, the ids are all distinct and run from 1 to 72 with
     * 21 unused. They appear in no particular order.
     */
    private final int id;
    private final String name;

    WidgetTypeEnum(boolean enable, int groupId, int id, String name) {
        this.enable = enable;
        this.groupId = groupId;
        this.id = id;
        this.name = name;
    }

    /**
     * Returns the raw group id; for NULL and END this is -1, which WidgetGroup.findById turns back
     * into WidgetGroup.NULL.
     */
    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }


}
